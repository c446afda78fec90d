/*
 * Binds the views of an inflated item_evaluator row onto an EvaluatorAdapter's fields by id, using
 * the ids and attributes declared by that class's @InjectView annotations, and reports the layout
 * to inflate. bindView in EvaluatorAdapter reads these fields, so fillView has to have filled them
 * for that row first. The two Bundle views are also given the shared state and the name of the vo
 * attribute each one shows. The remaining hooks declare nothing: paging lookups return null,
 * fillViewEvent does nothing and fillViewBundle returns an empty list.
 */
package com.elrivia.ysb.ui.exponent.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.percent.PercentLinearLayout;
import com.elrivia.ysb.view.BundleImageView;
import com.elrivia.ysb.view.BundleTextView;

import java.util.ArrayList;
import java.util.List;

public class EvaluatorAdapter$project$component
        implements
        InjectLayoutConstraint<EvaluatorAdapter, View>,
        InjectViewConstraint<View>,
        InjectPagingConstraint {

    @Override
    public PagingEntity getPagingEntity(String fieldKey) {
        // No field keys are registered, so every key falls through to null.
        switch (fieldKey) {
        }
        return null;
    }

    @Override
    public void fillView(Object state, Object target, View rootView) {
        EvaluatorAdapter customAdapter = (EvaluatorAdapter) target;
        customAdapter.pll_evaluator=(PercentLinearLayout)rootView.findViewById(R.id.pll_evaluator);
        customAdapter.biv_head=(BundleImageView)rootView.findViewById(R.id.biv_head);
        // Each Bundle view receives the state first and then its attribute name, servIcon here and
        // servName below, matching the attr values in EvaluatorAdapter's annotations.
        FluxHandler.stateCopy(state,customAdapter.biv_head);
        customAdapter.biv_head.fillAttr("servIcon");
        customAdapter.biv_head.fillValidateType("");
        customAdapter.tv_name=(BundleTextView)rootView.findViewById(R.id.tv_name);
        FluxHandler.stateCopy(state,customAdapter.tv_name);
        customAdapter.tv_name.fillAttr("servName");
        customAdapter.tv_name.fillValidateType("");
        customAdapter.tv_identity=(TextView)rootView.findViewById(R.id.tv_identity);
        customAdapter.tv_content=(TextView)rootView.findViewById(R.id.tv_content);
        customAdapter.iv_praise=(ImageView)rootView.findViewById(R.id.iv_praise);
        customAdapter.tv_time=(TextView)rootView.findViewById(R.id.tv_time);
    }
    @Override
    public void fillViewEvent(EvaluatorAdapter customAdapter, View rootView) {

    }
    @Override
    public List fillViewBundle(EvaluatorAdapter target) {
        // Builds a new empty list on each call, because this adapter declares no view bundles.
        List recordList = new ArrayList();
        return recordList;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_evaluator;
    }
}
