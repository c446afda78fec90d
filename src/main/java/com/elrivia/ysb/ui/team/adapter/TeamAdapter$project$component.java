/*
 * Binds the views of one item_team row onto a TeamAdapter holder. fillView finds pll_team, tv_name
 * and both divider views, copies flux state into tv_name, and gives it the attr chatTeamName with
 * an empty validate type. It supplies no view bundles and no events.
 */
package com.elrivia.ysb.ui.team.adapter;

import android.view.View;

import com.elrivia.framework.bundle.IBundleView;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.percent.PercentLinearLayout;
import com.elrivia.ysb.view.BundleTextView;

import java.util.ArrayList;
import java.util.List;

public class TeamAdapter$project$component implements InjectLayoutConstraint<TeamAdapter,View>,
        InjectViewConstraint<View>{
    @Override
    public List fillViewBundle(TeamAdapter entity) {
        List<IBundleView> viewBundleList = new ArrayList<IBundleView>();
        return viewBundleList;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_team;
    }

    @Override
    public void fillView(Object fluxHandler, Object view, View sonView) {
        TeamAdapter teamAdapter = (TeamAdapter)view;
        teamAdapter.pll_team = (PercentLinearLayout) sonView.findViewById(R.id.pll_team);
        // tv_name is a BundleTextView, so fillAttr and fillValidateType are called on it directly
        // with no IBundleView cast; the view in item_team must be of that type or this cast
        // throws.
        teamAdapter.tv_name = (BundleTextView) sonView.findViewById(R.id.tv_name);
        FluxHandler.stateCopy(fluxHandler, teamAdapter.tv_name);
        teamAdapter.tv_name.fillAttr("chatTeamName");
        teamAdapter.tv_name.fillValidateType("");
        teamAdapter.vLineS = (View) sonView.findViewById(R.id.v_line_s);
        teamAdapter.vLineL = (View) sonView.findViewById(R.id.v_line_l);
    }

    @Override
    public void fillViewEvent(TeamAdapter entity, View view) {

    }
}
