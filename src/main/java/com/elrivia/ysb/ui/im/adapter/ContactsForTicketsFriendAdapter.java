/*
 * Draws one friend row from a FriendVo. The companion component's fillView fills the view fields
 * first. bindView then loads the avatar through loadHeader and sets the divider margin, and the
 * root layout is the row's click target. bindView does not set the name text; the label is tagged
 * with the servName attribute instead.
 */
package com.elrivia.ysb.ui.im.adapter;

import android.view.View;
import android.widget.LinearLayout;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.percent.PercentLinearLayout;
import com.elrivia.ysb.model.vo.FriendVo;
import com.elrivia.ysb.ui.register.util.DensityUtils;
import com.elrivia.ysb.view.BundleTextView;
import com.elrivia.ysb.view.SpecialShapeImageView;

@InjectLayout(R.layout.item_contacts_for_tickets_friend)
public class ContactsForTicketsFriendAdapter {
    @InjectView(id = R.id.view_divider)
    public View view_divider;

    @InjectView(id = R.id.tv_name, attr = "servName")
    BundleTextView tv_name;
    @InjectView(id = R.id.iv_head)
    SpecialShapeImageView iv_head;
    State state;

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<FriendVo> recyclerViewAdapter) {
        FriendVo servInfo = recyclerViewAdapter.vo();
        ImageLoader.loadHeader(servInfo.servIcon).into(iv_head);
        PercentLinearLayout.LayoutParams params = (PercentLinearLayout.LayoutParams) view_divider.getLayoutParams();
        // Only the last row's divider is unindented; with 3 items, position 2 gets zero margins
        // and positions 0 and 1 get 63dp. Both branches set margins because recycled rows reuse
        // these params.
        if (recyclerViewAdapter.position == recyclerViewAdapter.getItemCount() - 1) {
            params.setMargins(0, 0, 0, 0);
        } else {
            //设置左边距为63dp
            params.setMargins(DensityUtils.dp2px(ContextHandler.currentActivity(), 63), 0, 0, 0);
        }
        // The params are set back on the view so that the new margins take effect.
        view_divider.setLayoutParams(params);
    }

    @InjectAdapterClick
    @InjectView(id = R.id.ll_contacts_root)
    LinearLayout ll_contacts_root;
}
