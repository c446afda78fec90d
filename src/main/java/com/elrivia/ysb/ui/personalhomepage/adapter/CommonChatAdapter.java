/*
 * Fills one chat or group row from the list stored in State under QUERY_TOGETHER_TEAM_LIST.
 * bindView picks the name colour and the avatar source from chatTeamType and sets the name. It
 * then switches between a long divider on the last row and a short divider on all other rows.
 */
package com.elrivia.ysb.ui.personalhomepage.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterItem;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.QueryChatAllListVo;
import com.elrivia.ysb.view.SpecialShapeImageView;

import java.util.List;

@InjectLayout(R.layout.item_common_group)
public class CommonChatAdapter {
    @InjectView(id = R.id.pll_group)
    @InjectAdapterClick
    LinearLayout pll_group;
    @InjectView(id = R.id.ngiv_head)
    SpecialShapeImageView ngivHead;
    @InjectView(id = R.id.btv_name)
    TextView btvName;
    @InjectView(id = R.id.v_line_s)
    View vLineS;
    @InjectView(id = R.id.v_line_l)
    View vLineL;
    /**
     * getItem dereferences this field, so it must hold a State before the adapter asks for items.
     */
    State state;

    @InjectAdapterItem
    List getItem() {
        return state.getOperationData("QUERY_TOGETHER_TEAM_LIST").rows();
    }

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<QueryChatAllListVo> adapter) {
        QueryChatAllListVo vo = adapter.vo();
        if (vo!=null){
            // Only CHAT gets color_333333; every other type, including null, gets color_546A96.
            if ("CHAT".equals(vo.chatTeamType)) {
                btvName.setTextColor(ContextHandler.getApplication().getResources().getColor(R.color.color_333333));
            } else {
                btvName.setTextColor(ContextHandler.getApplication().getResources().getColor(R.color.color_546A96));
            }
            // A null chatTeamType is switched as an empty string, because a switch on a null String throws
            // NullPointerException.
            switch (vo.chatTeamType == null ? "" : vo.chatTeamType){
                case "CHAT":
                // CHAT and C_EDU share the header loader for chatTeamIcon.
                case "C_EDU":
                    //一对一聊天 ,课程群
                    ImageLoader.loadHeader(vo.chatTeamIcon).into(ngivHead);
                    break;
                case "TEAM":
                    //系统群
                    ngivHead.setImageResource(R.drawable.img_ic_team);
                    break;
                // Department-type icons load by object key with the PERM type, and img_ic_dedu is
                // used while loading and on error.
                case "D_EDU":
                    //科室
                    ImageLoader.loadObjectKeyImg(adapter.vo().chatTeamIcon).ossType("PERM").placeHolder(R.drawable.img_ic_dedu).error(R.drawable.img_ic_dedu).size("style/100px_style").into(ngivHead);
                    break;
                case "EDITOR":
                    ImageLoader.loadHeader(vo.chatTeamIcon).into(ngivHead);
                    break;
                   // For any other type, the avatar is left as whatever the recycled view last
                   // showed.
                   default:
                       break;

            }
            // When ImageLoader.isEmpty reports the name empty, a single space is shown instead.
            btvName.setText(ImageLoader.isEmpty(vo.chatTeamName) == true ? " " : vo.chatTeamName);
        }
        // This runs even when vo is null. For example, with 3 items, position 2 shows vLineL and
        // hides vLineS, and positions 0 and 1 do the reverse.
        if (adapter.position == adapter.getList().size() - 1){
            vLineL.setVisibility(View.VISIBLE);
            vLineS.setVisibility(View.GONE);
        }else {
            vLineL.setVisibility(View.GONE);
            vLineS.setVisibility(View.VISIBLE);
        }

    }

}
