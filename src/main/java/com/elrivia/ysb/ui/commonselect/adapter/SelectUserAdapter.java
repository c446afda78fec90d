/*
 * Renders one user row with a head image, a name label, a checkmark and a spacer that appears only
 * after the last row. bindView sets no text on tvName; that view is set up with the servName
 * attribute when the row's views are filled.
 */
package com.elrivia.ysb.ui.commonselect.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.UserInfoVo;
import com.elrivia.ysb.view.BundleTextView;

@InjectLayout(R.layout.item_select_user)
public class SelectUserAdapter {

    State state;

    @InjectView(id = R.id.iv_head_friend)
    ImageView ivHead;

    @InjectView(attr = "servName", id = R.id.tv_name)
    BundleTextView tvName;

    @InjectView(id = R.id.iv_checkmark)
    ImageView ivCheckmark;

    @InjectView(id = R.id.view_right_space)
    View viewSpace;

    @InjectView(id = R.id.pll_item)
    @InjectAdapterClick
    LinearLayout pllItem;

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<UserInfoVo>adapter){
        ImageLoader.loadHeader(adapter.vo().servIcon).into(ivHead);
        // Selection is the item's own isselect flag, so toggling it and rebinding updates the
        // checkmark.
        ivCheckmark.setSelected(adapter.vo().isselect);
        // With 5 items, only the row at position 4 shows the spacer. Rows 0 to 3 use GONE, so they
        // take no space.
        viewSpace.setVisibility(adapter.position == adapter.getItemCount() -1 ? View.VISIBLE : View.GONE);
    }
}
