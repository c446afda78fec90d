/*
 * Binds a TeamSearchAdapter holder to an item_team row, the same layout TeamAdapter uses. Only
 * pll_team and tv_name are looked up, tv_name gets no flux state or attr, and the divider views in
 * the row stay unbound.
 */
package com.elrivia.ysb.ui.team.adapter;

import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.bundle.IBundleView;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.percent.PercentLinearLayout;

import java.util.ArrayList;
import java.util.List;

public class TeamSearchAdapter$project$component implements InjectLayoutConstraint<TeamSearchAdapter,View>,
        InjectViewConstraint<View>{
    @Override
    public List fillViewBundle(TeamSearchAdapter entity) {
        List<IBundleView> viewBundleList = new ArrayList<IBundleView>();
        return viewBundleList;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_team;
    }

    @Override
    public void fillView(Object fluxHandler, Object view, View sonView) {
        TeamSearchAdapter teamSearchAdapter = (TeamSearchAdapter)view;
        teamSearchAdapter.pll_team = (PercentLinearLayout) sonView.findViewById(R.id.pll_team);
        // tv_name is a plain TextView here and gets its text only from TeamSearchAdapter.bindView.
        teamSearchAdapter.tv_name = (TextView) sonView.findViewById(R.id.tv_name);
    }

    @Override
    public void fillViewEvent(TeamSearchAdapter entity, View view) {

    }
}
