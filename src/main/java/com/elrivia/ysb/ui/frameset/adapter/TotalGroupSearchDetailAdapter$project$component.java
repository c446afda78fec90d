/*
 * Injects the views of item_group_search into a TotalGroupSearchDetailAdapter host;
 * TotalGroupSearchAdapter uses the same layout. getLayoutResId returns the id the host also names
 * in InjectLayout. fillView resolves each id under parent into the host's package-private fields,
 * so this class must stay in the host's package and follow any field renamed there.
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

public class TotalGroupSearchDetailAdapter$project$component implements InjectLayoutConstraint<TotalGroupSearchDetailAdapter, View>, InjectViewConstraint<View> {
    @Override
    public int getLayoutResId() {
        return R.layout.item_group_search;
    }

    @Override
    public List fillViewBundle(TotalGroupSearchDetailAdapter that) {
        // Returns a new empty list on every call, so the host adds no bundle entries.
        return new ArrayList<>();
    }

    @Override
    public void fillView(Object inject, Object hostObject, View parent) {
        // A hostObject of another type makes this cast throw ClassCastException. inject is unused,
        // and an id missing from parent leaves its field null.
        TotalGroupSearchDetailAdapter that = (TotalGroupSearchDetailAdapter) hostObject ;
        that.tvName = (TextView) parent.findViewById(R.id.tv_name);
        that.pllDouble = (PercentLinearLayout) parent.findViewById(R.id.pll_double);
        that.tvDoubleName = (TextView) parent.findViewById(R.id.tv_double_name);
        that.tvDoubleInclude = (TextView) parent.findViewById(R.id.tv_double_include);
        that.nine = (SpecialShapeImageView) parent.findViewById(R.id.nine_grid_image_view);
        that.pllGroup = (PercentLinearLayout) parent.findViewById(R.id.pll_group);
        that.view = parent.findViewById(R.id.view);
    }

    @Override
    public void fillViewEvent(TotalGroupSearchDetailAdapter host , View view){
    }
}
