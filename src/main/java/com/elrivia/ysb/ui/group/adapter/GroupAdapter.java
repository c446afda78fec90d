/*
 * Fills one row of a chat and group list from a QueryChatAllListVo, keyed on its chatTeamType
 * string. bindView sets the divider indent, the name colour and text, and picks how the head image
 * is loaded. intercept is the function named by the long-click annotation on pll_group, and it
 * sets the adapter's isIntercept flag for the row.
 */
package com.elrivia.ysb.ui.group.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterLongClick;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.QueryChatAllListVo;
import com.elrivia.ysb.ui.register.util.DensityUtils;
import com.elrivia.ysb.view.SpecialShapeImageView;

@InjectLayout(value = R.layout.item_group)
public class GroupAdapter {

    /**
     * isIntercept becomes true for every type except "CHAT", for example "TEAM" or "D_EDU".
     */
    void intercept(RecyclerViewAdapter<QueryChatAllListVo> adapter) {
        adapter.isIntercept = !adapter.vo().chatTeamType.equals("CHAT");
    }

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<QueryChatAllListVo> adapter) {
        LinearLayout.LayoutParams params= (LinearLayout.LayoutParams) vLineL.getLayoutParams();
        // The last row's divider spans the full width. Every other row's divider starts 71dp in,
        // converted to pixels for the screen density.
        if (adapter.position==adapter.getList().size()-1){
            params.setMargins(0,0,0,0);
        }else {
            params.setMargins(DensityUtils.dp2px(ContextHandler.getApplication(), 71),0,0,0);
        }
        vLineL.setLayoutParams(params);

        // Any type other than "CHAT" gets the color_546A96 name colour.
        if (!"CHAT".equals(adapter.vo().getChatTeamType())){
            btvName.setTextColor(ContextHandler.getApplication().getResources().getColor(R.color.color_546A96));
        }else {
            btvName.setTextColor(ContextHandler.getApplication().getResources().getColor(R.color.color_333333));
        }
        // An empty name is replaced by a single space.
        btvName.setText(ImageLoader.isEmpty(adapter.vo().chatTeamName) ? " " : adapter.vo().chatTeamName);

        // CHAT, C_EDU and EDITOR load the icon as a head image, and TEAM uses a fixed drawable.
        // D_EDU loads an object-key image at the 100px style, with img_ic_dedu as placeholder and
        // error image. A type that matches no case leaves the image view as it was.
        switch (adapter.vo().chatTeamType) {
            case "CHAT":
            case "C_EDU":
            case "EDITOR":
                ImageLoader.loadHeader(adapter.vo().chatTeamIcon).into(ngivHead);
                break;
            case "TEAM":
                ngivHead.setImageResource(R.drawable.img_ic_team);
                break;
            case "D_EDU":
                ImageLoader.loadObjectKeyImg(adapter.vo().chatTeamIcon)
                        .ossType("PERM")
                        .placeHolder(R.drawable.img_ic_dedu)
                        .error(R.drawable.img_ic_dedu)
                        .size("style/100px_style")
                        .into(ngivHead);
                break;
        }
    }

    @InjectAdapterClick
    @InjectAdapterLongClick(func = "intercept")
    @InjectView(id = R.id.pll_group)
    LinearLayout pll_group;
    @InjectView(id = R.id.ngiv_head)
    SpecialShapeImageView ngivHead;
    @InjectView(id = R.id.btv_name)
    TextView btvName;
    @InjectView(id = R.id.v_line_l)
    View vLineL;
    State state;
}
