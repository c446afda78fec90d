/*
 * Connects EditorialBigSearchAdapter to the framework's injection constraints. It supplies the
 * item layout, creates the ShadeGreenContent service and passes it with the adapter to
 * FluxHandler.stateCopy, and copies view references from an inflated item view into the adapter's
 * fields. fillView casts target, not host, to the adapter, so callers must pass the adapter
 * instance as target. No view events are wired, and getPagingEntity returns no entity for any
 * name.
 */
package com.elrivia.ysb.ui.frameset.adapter;

import android.view.View;
import android.widget.LinearLayout;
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

public class EditorialBigSearchAdapter$project$component implements InjectLayoutConstraint<EditorialBigSearchAdapter, View>, InjectServiceConstraint<EditorialBigSearchAdapter>, InjectViewConstraint<View>, InjectPagingConstraint {
    @Override 
    public List fillViewBundle(EditorialBigSearchAdapter editorialBigSearchAdapter) {
        // A new empty list is returned on every call, so no view bundle entries are declared.
        return new ArrayList();
    }

    @Override 
    public void autowired(EditorialBigSearchAdapter editorialBigSearchAdapter) {
        // The service is assigned to the field before stateCopy runs, so stateCopy receives the
        // new instance rather than a null field.
        editorialBigSearchAdapter.shadeGreenContent = new ShadeGreenContent();
        FluxHandler.stateCopy(editorialBigSearchAdapter, editorialBigSearchAdapter.shadeGreenContent);
    }

    @Override 
    public void fillView(Object host, Object target, View view) {
        EditorialBigSearchAdapter editorialBigSearchAdapter = (EditorialBigSearchAdapter) target;
        // Each lookup uses the same id as the matching @InjectView field in the adapter.
        // findViewById returns null when the id is absent from this view.
        editorialBigSearchAdapter.ivHead = (SpecialShapeImageView) view.findViewById(R.id.iv_head);
        editorialBigSearchAdapter.tvName = (TextView) view.findViewById(R.id.tv_name);
        editorialBigSearchAdapter.pllDouble = (LinearLayout) view.findViewById(R.id.pll_double);
        editorialBigSearchAdapter.tvDoubleName = (TextView) view.findViewById(R.id.tv_double_name);
        editorialBigSearchAdapter.tvDoubleInclude = (TextView) view.findViewById(R.id.tv_double_include);
        editorialBigSearchAdapter.ll_editorial = (LinearLayout) view.findViewById(R.id.ll_editorial);
        editorialBigSearchAdapter.view = view.findViewById(R.id.view);
    }

    @Override 
    public void fillViewEvent(EditorialBigSearchAdapter editorialBigSearchAdapter, View view) {
    }

    @Override 
    public int getLayoutResId() {
        return R.layout.item_editorial_big_search;
    }

    @Override 
    public PagingEntity getPagingEntity(String name) {
        // getClass() on a null name throws NullPointerException, so callers must pass a non-null
        // name even though null is always returned.
        name.getClass();
        return null;
    }
}
