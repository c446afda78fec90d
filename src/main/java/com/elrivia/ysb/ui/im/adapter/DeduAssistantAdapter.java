/*
 * Binds one FriendVo row in a selectable list. bindView sets the divider's left margin, picks the
 * check icon from the row's selected code, and loads the avatar from servIcon. The view fields it
 * uses are set beforehand by the companion component's fillView.
 */
package com.elrivia.ysb.ui.im.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.DeviceUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.percent.PercentLinearLayout;
import com.elrivia.ysb.model.vo.FriendVo;
import com.elrivia.ysb.view.BundleTextView;

@InjectLayout(R.layout.item_participants_and_meetings)
public class DeduAssistantAdapter {

    State<FriendVo> state;
    //----------------------------------------------------- view ----------------------------------------------------
    @InjectView(id = R.id.view_divider)
    public View view_divider;
    @InjectAdapterClick
    @InjectView(id = R.id.ll_contacts_root)
    LinearLayout ll_contacts_root;
    @InjectView(id = R.id.tv_name, attr = "servName")
    BundleTextView tv_name;
    @InjectView(id = R.id.iv_head)
    ImageView iv_head;
    @InjectView(id = R.id.iv_checked)
    ImageView iv_checked;

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<FriendVo> recyclerViewAdapter) {
        FriendVo friendVo = recyclerViewAdapter.vo();
        final PercentLinearLayout.LayoutParams layoutParams = (PercentLinearLayout.LayoutParams) view_divider.getLayoutParams();
        // The last adapter position gets a divider with no margins; every other row indents it.
        if (recyclerViewAdapter.position == recyclerViewAdapter.getItemCount() - 1) {
            layoutParams.setMargins(0, 0, 0, 0);
        } else {
            // The indent is about 4.17% of the screen width, truncated by intValue; on a
            // 1080-pixel screen, 1080 * 0.0417 = 45.036, so the margin is 45 pixels.
            Double width = DeviceUtil.getScreenWidth(ContextHandler.currentActivity()) * (0.0417);
            layoutParams.setMargins(width.intValue(), 0, 0, 0);
        }
        view_divider.setLayoutParams(layoutParams);
        // Selected code "1" shows the selecting icon, "2" the selected icon, and any other string
        // the default icon.
        switch (friendVo.getSelected()) {
            case "1":
                iv_checked.setBackgroundResource(R.drawable.ic_contacts_selecting);
                break;
            case "2":
                iv_checked.setBackgroundResource(R.drawable.ic_contacts_selected);
                break;
            default:
                iv_checked.setBackgroundResource(R.drawable.ic_contacts_default);
                break;
        }
        ImageLoader.loadHeader(recyclerViewAdapter.vo().servIcon).into(iv_head);
    }
}
