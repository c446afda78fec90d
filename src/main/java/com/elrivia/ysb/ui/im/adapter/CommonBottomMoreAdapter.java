/*
 * Fills one row of a bottom "more" list from a MoreItemVo: an optional icon, an optional
 * description and a title. The framework injects the views from item_layout_common_more, routes
 * clicks on the root layout to the list adapter, and calls bindView for each row.
 */
package com.elrivia.ysb.ui.im.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.MoreItemVo;

@InjectLayout(R.layout.item_layout_common_more)
public class CommonBottomMoreAdapter {

    @InjectAdapterClick
    @InjectView(id = R.id.root_view)
    public LinearLayout rootview;

    @InjectView(id = R.id.iv_bottom_icon)
    public ImageView picture;

    @InjectView(id = R.id.tv_bottom_text)
    public TextView lineSpace;

    @InjectView(id = R.id.tv_default_desc)
    public TextView tv_default_desc;


    /**
     * Each optional view has its visibility set in both branches, so a recycled row does not keep
     * the previous item's icon or description.
     */
    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<MoreItemVo> adapter) {
        // A null image resource hides the icon. Otherwise the icon is set and shown.
        if (adapter.vo().getImageRes() == null) {
            picture.setVisibility(View.GONE);
        } else {
            picture.setImageDrawable(adapter.vo().getImageRes());
            picture.setVisibility(View.VISIBLE);
        }
        // TextUtils.isEmpty treats both null and "" as empty, and either one hides the
        // description.
        if(!TextUtils.isEmpty(adapter.vo().desc)){
            tv_default_desc.setVisibility(View.VISIBLE);
            tv_default_desc.setText(adapter.vo().desc);
        }else{
            tv_default_desc.setVisibility(View.GONE);
        }
        // The title is set on every bind, whatever the item's description or icon.
        lineSpace.setText(adapter.vo().getTitle());
    }
}
