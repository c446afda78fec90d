/*
 * Binds EditorialListAdapter to its row layout by supplying the layout resource. It copies each
 * row view, including the view_line divider, into the adapter's public fields for bindView to use.
 * No click events or bundle views are set up here, and unlike the channel list component it offers
 * no paging.
 */
package com.elrivia.ysb.ui.teamdetail.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class EditorialListAdapter$project$component implements InjectLayoutConstraint<EditorialListAdapter, View>, InjectViewConstraint<View> {
    @Override
    public int getLayoutResId() {
        return R.layout.item_editorial_list;
    }

    @Override
    public void fillViewEvent(EditorialListAdapter adapter, View view) {}

    @Override
    public List fillViewBundle(EditorialListAdapter adapter) {
        // A new empty list is returned on each call.
        List bundleViews = new ArrayList();
        return bundleViews;
    }

    @Override
    public void fillView(Object state, Object adapter, View view) {
         EditorialListAdapter adapter_nw = (EditorialListAdapter) adapter;
         adapter_nw.ll_content = (LinearLayout) view.findViewById(R.id.ll_content);
         // view_line must exist in this layout, because bindView calls setVisibility on it for
         // every non-null item.
         adapter_nw.view_line = (View) view.findViewById(R.id.view_line);

         adapter_nw.iv_head = (RoundedImageView) view.findViewById(R.id.iv_head);
         adapter_nw.tv_title = (TextView) view.findViewById(R.id.tv_title);
         adapter_nw.tv_main_desc = (TextView) view.findViewById(R.id.tv_main_desc);
         adapter_nw.tv_sub_desc = (TextView) view.findViewById(R.id.tv_sub_desc);
        return;
    }
}
