/*
 * Connects the item_colleague_big_search layout to a ColleagueBigSearchAdapter instance by filling
 * its fields. fillView looks up each child view by id and stores it in the adapter's public
 * fields. autowired creates the adapter's ShadeGreenContent and copies the adapter's state into it
 * through FluxHandler.stateCopy. The event hook does nothing, the bundle list is empty, and no
 * paging entity is supplied.
 */
package com.elrivia.ysb.ui.frameset.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.search.ShadeGreenContent;
import com.elrivia.ysb.view.SpecialShapeImageView;

import java.util.ArrayList;
import java.util.List;

public class ColleagueBigSearchAdapter$project$component implements InjectLayoutConstraint<ColleagueBigSearchAdapter, View>, InjectServiceConstraint<ColleagueBigSearchAdapter>, InjectViewConstraint<View>, InjectPagingConstraint {
    @Override
    public int getLayoutResId() {
        return R.layout.item_colleague_big_search;
    }

    @Override
    public void fillView(Object state, Object object, View parentView) {
        // The object argument must be a ColleagueBigSearchAdapter, or this cast throws
        // ClassCastException.
        ColleagueBigSearchAdapter adapter = (ColleagueBigSearchAdapter) object;
        adapter.ivHead = (SpecialShapeImageView) parentView.findViewById(R.id.iv_head);
        adapter.tvName = (TextView) parentView.findViewById(R.id.tv_name);
        adapter.ll_colleague = (LinearLayout) parentView.findViewById(R.id.ll_colleague);
        adapter.view = (View) parentView.findViewById(R.id.view);
        adapter.rl_mobile = (RelativeLayout) parentView.findViewById(R.id.rl_mobile);
    }

    @Override
    public void fillViewEvent(ColleagueBigSearchAdapter component, View view) {
    }

    @Override
    public void autowired(ColleagueBigSearchAdapter adapter) {
        // The service is created before stateCopy runs, so the copy has a non-null target to fill.
        adapter.shadeGreenContent = new ShadeGreenContent();
        FluxHandler.stateCopy(adapter, adapter.shadeGreenContent);
    }

    @Override
    public List fillViewBundle(ColleagueBigSearchAdapter adapter) {
        // No views take part in bundle binding here, so the list is always empty.
        List bundleView = new ArrayList();
        return bundleView;
    }

    @Override
    public PagingEntity getPagingEntity(String receptor) {
        // Returns null for every receptor; the adapter supplies its own paging through getPaging.
        return null;
    }
}
