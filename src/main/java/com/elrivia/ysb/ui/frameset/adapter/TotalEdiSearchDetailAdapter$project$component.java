/*
 * Injects the views of the item_group_search_edi layout into a TotalEdiSearchDetailAdapter host
 * through the InjectLayoutConstraint and InjectViewConstraint contracts. getLayoutResId returns
 * the same layout the host names in InjectLayout. fillView looks up each id under parent and
 * writes it into the host's package-private fields, so this class must stay in the host's package.
 */
package com.elrivia.ysb.ui.frameset.adapter;

import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.percent.PercentLinearLayout;

import java.util.ArrayList;
import java.util.List;

public class TotalEdiSearchDetailAdapter$project$component implements InjectLayoutConstraint<TotalEdiSearchDetailAdapter, View>, InjectViewConstraint<View> {
    @Override
    public int getLayoutResId() {
        return R.layout.item_group_search_edi;
    }

    @Override
    public List fillViewBundle(TotalEdiSearchDetailAdapter that) {
        // A new empty list is returned on every call, so this host adds no bundle entries.
        return new ArrayList<>();
    }

    @Override
    public void fillView(Object inject, Object hostObject, View parent) {
        // hostObject must be a TotalEdiSearchDetailAdapter, or the cast throws ClassCastException.
        // The inject argument is not read.
        TotalEdiSearchDetailAdapter that = (TotalEdiSearchDetailAdapter) hostObject ;
        that.tvName = (TextView) parent.findViewById(R.id.tv_name);
        that.pllDouble = (PercentLinearLayout) parent.findViewById(R.id.pll_double);
        that.tvDoubleName = (TextView) parent.findViewById(R.id.tv_double_name);
        that.tvDoubleInclude = (TextView) parent.findViewById(R.id.tv_double_include);
        that.pllEdi = (PercentLinearLayout) parent.findViewById(R.id.pll_edi);
        that.view = parent.findViewById(R.id.view);
    }

    @Override
    public void fillViewEvent(TotalEdiSearchDetailAdapter host , View view){
    }
}
