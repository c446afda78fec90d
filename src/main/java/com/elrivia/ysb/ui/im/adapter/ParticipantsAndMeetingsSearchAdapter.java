/*
 * Draws one search-result row of the participant picker from a FriendVo. It shows a checkbox
 * drawable chosen by the selection code, the name passed with the query through
 * ShaderUtil.ignoreCaseReplaceGreen and rendered as HTML, the avatar, and a divider inset. The
 * class loads no rows and sets no codes; it only reads the code each FriendVo already carries.
 */
package com.elrivia.ysb.ui.im.adapter;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.ShaderUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.percent.PercentLinearLayout;
import com.elrivia.ysb.model.vo.FriendVo;
import com.elrivia.ysb.ui.register.util.DensityUtils;
import com.elrivia.ysb.view.SpecialShapeImageView;

/**
 * 功能：搜索adapter
 */

@InjectLayout(R.layout.item_participants_and_meetings_search)
public class ParticipantsAndMeetingsSearchAdapter {
    //checkbox
    @InjectView(id = R.id.iv_checked)
    ImageView iv_checked;
    //image
    @InjectView(id = R.id.iv_head)
    SpecialShapeImageView iv_head;
    @InjectView(id = R.id.ll_contacts_hint)
    LinearLayout ll_contacts_hint;
    /**
     * Its data map must hold the query under SEARCH_CONTENT as a String, because bindView casts
     * it. A null state fails at that read.
     */
    State state;
    //text
    @InjectView(id = R.id.tv_name, attr = "servName")
    TextView tv_name;
    //布局
    @InjectView(id = R.id.ll_search_contacts_root)
    @InjectAdapterClick
    LinearLayout ll_search_contacts_root;

    @InjectView(id = R.id.view_divider)
    View view_divider;


    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<FriendVo> adapter) {
        FriendVo vo = adapter.vo();
        switch (vo.getSelected()) {
            case "0":
                iv_checked.setBackgroundResource(R.drawable.ic_contacts_default);
                break;
            case "1":
                iv_checked.setBackgroundResource(R.drawable.ic_contacts_selecting);
                break;
            case "2":
                iv_checked.setBackgroundResource(R.drawable.ic_contacts_selected);
                break;
            // Codes map as follows: "1" is selecting, "2" is selected, and "0" or any other value
            // is default.
            default:
                iv_checked.setBackgroundResource(R.drawable.ic_contacts_default);
                break;
        }

        // Html.fromHtml parses the returned string, so any markup in it is rendered as styling
        // rather than shown as text.
        tv_name.setText(Html.fromHtml(ShaderUtil.ignoreCaseReplaceGreen(vo.getServName(), (String) state.data.get("SEARCH_CONTENT"))));
        ImageLoader.loadHeader(adapter.vo().servIcon).into(iv_head);
        //分割线
        PercentLinearLayout.LayoutParams param = (PercentLinearLayout.LayoutParams) view_divider.getLayoutParams();
        // The last row's divider has no left margin, and other rows get 63dp, converted with the
        // current activity's density. The cast above needs a PercentLinearLayout parent.
        if(adapter.position == adapter.getItemCount()-1){
            param.setMargins(0,0,0,0);
        }else{
            param.setMargins(DensityUtils.dp2px(ContextHandler.currentActivity(), 63),0,0,0);
        }
        view_divider.setLayoutParams(param);
    }
}
