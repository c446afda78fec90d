/*
 * Binds the past-editorial item layout to a PastEditorialListAdapter by hand. fillView looks up
 * four views in the inflated row and stores them in the adapter's public fields, and
 * getLayoutResId names the layout to inflate. No bundle views, view events or paging entries are
 * supplied: the bundle list is empty, fillViewEvent does nothing and getPagingEntity has no cases.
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

public class PastEditorialListAdapter$project$component implements InjectLayoutConstraint<PastEditorialListAdapter, View>, InjectViewConstraint<View>, InjectPagingConstraint {
    
    @Override
    public List fillViewBundle(PastEditorialListAdapter instance) {
        List bundleObjects = new ArrayList();
        return bundleObjects;
    }
    
    @Override
    public void fillView(Object source, Object instance, View target) {
        PastEditorialListAdapter serviceDataAdapter = (PastEditorialListAdapter) instance;
        // The target must be an inflated item_past_editorial_list row. An id absent from the row
        // leaves that field null, and a view of another class throws ClassCastException at its
        // cast.
        serviceDataAdapter.ll_content = (LinearLayout) target.findViewById(R.id.ll_content);
        serviceDataAdapter.iv_head = (RoundedImageView) target.findViewById(R.id.iv_head);
        serviceDataAdapter.tv_title = (TextView) target.findViewById(R.id.tv_title);
        serviceDataAdapter.tv_sub_desc = (TextView) target.findViewById(R.id.tv_sub_desc);
    }
    
    @Override
    public void fillViewEvent(PastEditorialListAdapter instance, View target) {
    }
    
    @Override
    public int getLayoutResId() {
        return R.layout.item_past_editorial_list;
    }
    
       @Override
    public PagingEntity getPagingEntity(String constant) {
        // With no cases, every non-null constant yields null. A null constant throws
        // NullPointerException, because a switch on a String dereferences it.
        PagingEntity pagingEntity = null;
        switch (constant) {
        }
        return pagingEntity;
    }
    
}
