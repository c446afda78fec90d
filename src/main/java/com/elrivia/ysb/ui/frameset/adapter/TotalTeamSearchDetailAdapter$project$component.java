/*
 * Injects the views of item_team_search into a TotalTeamSearchDetailAdapter host;
 * TotalTeamSearchAdapter uses the same layout. getLayoutResId repeats the host's InjectLayout id.
 * fillView resolves each id under parent into the host's package-private fields, while
 * fillViewBundle and fillViewEvent contribute nothing.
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

public class TotalTeamSearchDetailAdapter$project$component implements InjectLayoutConstraint<TotalTeamSearchDetailAdapter, View>, InjectViewConstraint<View> {
    @Override
    public int getLayoutResId() {
        return R.layout.item_team_search;
    }

    @Override
    public List fillViewBundle(TotalTeamSearchDetailAdapter that) {
        return new ArrayList<>();
    }

    @Override
    public void fillView(Object inject, Object hostObject, View parent) {
        // The cast throws ClassCastException for a hostObject of any other type. inject is not
        // read, and an id missing from parent leaves its field null.
        TotalTeamSearchDetailAdapter that = (TotalTeamSearchDetailAdapter) hostObject ;
        that.tvName = (TextView) parent.findViewById(R.id.tv_name);
        that.pllDouble = (PercentLinearLayout) parent.findViewById(R.id.pll_double);
        that.tvDoubleName = (TextView) parent.findViewById(R.id.tv_double_name);
        that.tvDoubleInclude = (TextView) parent.findViewById(R.id.tv_double_include);
        that.pllTeam = (PercentLinearLayout) parent.findViewById(R.id.pll_team);
        that.view = parent.findViewById(R.id.view);
    }

    @Override
    public void fillViewEvent(TotalTeamSearchDetailAdapter host , View view){
    }
}
