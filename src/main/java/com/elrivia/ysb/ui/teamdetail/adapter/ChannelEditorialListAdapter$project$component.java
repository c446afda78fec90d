/*
 * Binds ChannelEditorialListAdapter to its row layout by supplying the layout resource. It also
 * looks up each row view by id and stores it in the adapter's public fields, where bindView later
 * fills it. No click events or bundle views are set up here, and no operation gets a paging
 * entity.
 */
package com.elrivia.ysb.ui.teamdetail.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.ysb.R;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class ChannelEditorialListAdapter$project$component implements InjectLayoutConstraint<ChannelEditorialListAdapter, View>, InjectViewConstraint<View>, InjectPagingConstraint {
    @Override
    public int getLayoutResId() {
        return R.layout.item_channel_editorial_list;
    }

    @Override
    public void fillViewEvent(ChannelEditorialListAdapter adapter, View view) {}

    @Override
    public List fillViewBundle(ChannelEditorialListAdapter adapter) {
        // Returns a new empty list on each call.
        List bundleViews = new ArrayList();
        return bundleViews;
    }

    @Override
    public void fillView(Object state, Object adapter, View view) {
         // The adapter argument must be a ChannelEditorialListAdapter, or this cast throws
         // ClassCastException.
         ChannelEditorialListAdapter adapter_nw = (ChannelEditorialListAdapter) adapter;
         adapter_nw.ll_content = (LinearLayout) view.findViewById(R.id.ll_content);

         adapter_nw.iv_head = (RoundedImageView) view.findViewById(R.id.iv_head);
         adapter_nw.tv_title = (TextView) view.findViewById(R.id.tv_title);
         adapter_nw.tv_main_desc = (TextView) view.findViewById(R.id.tv_main_desc);
         adapter_nw.tv_sub_desc = (TextView) view.findViewById(R.id.tv_sub_desc);
        return;
    }

    @Override
    public PagingEntity getPagingEntity(String operate) {
        PagingEntity pagingEntity = null;
        // With only a default branch, null is returned for every non-null operate; a null operate
        // throws NullPointerException from the string switch.
        switch (operate) {
            default:
        }
        return pagingEntity;
    }
}
