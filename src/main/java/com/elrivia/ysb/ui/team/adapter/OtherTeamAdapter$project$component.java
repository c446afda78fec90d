/*
 * Binds the views of one item_other_team row onto an OtherTeamAdapter holder. fillView finds the
 * four views in the inflated row, copies flux state into the name view, and gives that view the
 * attr chatTeamShowName with an empty validate type. The bundle list is empty and fillViewEvent
 * does nothing.
 */
package com.elrivia.ysb.ui.team.adapter;

import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.bundle.IBundleView;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.percent.PercentLinearLayout;

import java.util.ArrayList;
import java.util.List;

public class OtherTeamAdapter$project$component implements InjectLayoutConstraint<OtherTeamAdapter,View>,
        InjectViewConstraint<View>{
    @Override
    public List fillViewBundle(OtherTeamAdapter entity) {
        List<IBundleView> viewBundleList = new ArrayList<IBundleView>();
        return viewBundleList;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_other_team;
    }

    @Override
    public void fillView(Object fluxHandler, Object view, View sonView) {
        // view is the holder instance and sonView is the inflated row; any other holder type
        // throws ClassCastException here.
        OtherTeamAdapter otherTeamAdapter = (OtherTeamAdapter)view;
        otherTeamAdapter.pll_team = (PercentLinearLayout) sonView.findViewById(R.id.pll_team);
        otherTeamAdapter.tv_name = (TextView) sonView.findViewById(R.id.tv_name);
        // The next two lines cast tv_name to IBundleView, so the view behind R.id.tv_name must
        // implement it even though the field is typed TextView.
        FluxHandler.stateCopy(fluxHandler, otherTeamAdapter.tv_name);
        ((IBundleView)otherTeamAdapter.tv_name).fillAttr("chatTeamShowName");
        ((IBundleView)otherTeamAdapter.tv_name).fillValidateType("");
        otherTeamAdapter.vLineS = (View) sonView.findViewById(R.id.v_line_s);
        otherTeamAdapter.vLineL = (View) sonView.findViewById(R.id.v_line_l);
    }

    @Override
    public void fillViewEvent(OtherTeamAdapter entity, View view) {

    }
}
