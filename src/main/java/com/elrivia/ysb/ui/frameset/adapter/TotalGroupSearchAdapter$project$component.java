/*
 * Injects the views of item_group_search into a TotalGroupSearchAdapter host through
 * InjectLayoutConstraint and InjectViewConstraint. getLayoutResId returns the layout the host also
 * declares with InjectLayout. fillView finds each id under parent and assigns it to the host's
 * package-private fields, including the SpecialShapeImageView nine that bindView later loads the
 * team icon into.
 */
package com.elrivia.ysb.ui.frameset.adapter;

import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.percent.PercentLinearLayout;
import com.elrivia.ysb.view.SpecialShapeImageView;

import java.util.ArrayList;
import java.util.List;

public class TotalGroupSearchAdapter$project$component implements InjectLayoutConstraint<TotalGroupSearchAdapter, View>, InjectViewConstraint<View> {
    @Override
    public int getLayoutResId() {
        return R.layout.item_group_search;
    }

    @Override
    public List fillViewBundle(TotalGroupSearchAdapter that) {
        return new ArrayList<>();
    }

    @Override
    public void fillView(Object inject, Object hostObject, View parent) {
        // A hostObject of any other type makes this cast throw ClassCastException. inject is
        // ignored, and findViewById leaves a field null when its id is absent from parent.
        TotalGroupSearchAdapter that = (TotalGroupSearchAdapter) hostObject ;
        that.tvName = (TextView) parent.findViewById(R.id.tv_name);
        that.pllDouble = (PercentLinearLayout) parent.findViewById(R.id.pll_double);
        that.tvDoubleName = (TextView) parent.findViewById(R.id.tv_double_name);
        that.tvDoubleInclude = (TextView) parent.findViewById(R.id.tv_double_include);
        that.nine = (SpecialShapeImageView) parent.findViewById(R.id.nine_grid_image_view);
        that.pllGroup = (PercentLinearLayout) parent.findViewById(R.id.pll_group);
        that.view = parent.findViewById(R.id.view);
    }

    @Override
    public void fillViewEvent(TotalGroupSearchAdapter host , View view){
    }
}
