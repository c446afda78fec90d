/*
 * Framework hook for OtherServTeamActivity. It supplies the layout resource, creates the
 * TeamViewBundle that the activity reads through viewBundle, injects a RecyclerLayoutViewOper,
 * wires the search icon click, and forwards the constructor, render and mount cycle calls to the
 * activity. Each callX returns true when it invoked a method on the target and false for the
 * phases the activity does not handle (update, refresh, back and push).
 */
package com.elrivia.ysb.ui.team.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.team.bundle.TeamViewBundle;

import java.util.ArrayList;
import java.util.List;

public class OtherServTeamActivity$project$component implements InjectLayoutConstraint<OtherServTeamActivity, View>, InjectCycleConstraint<OtherServTeamActivity>, InjectServiceConstraint<OtherServTeamActivity> {

	@Override
	public List fillViewBundle(OtherServTeamActivity target) {
		List bundleList = new ArrayList();
		TeamViewBundle teamViewBundle = new TeamViewBundle();
		// render and mountBody read viewBundle.getThis(), so this has to run before them.
		target.viewBundle = new ViewBundle<>(teamViewBundle);
		bundleList.add(teamViewBundle);
		return bundleList;
	}

	@Override
	public boolean callConstructor(OtherServTeamActivity target) {
		target.constructor();
		return true;
	}

	@Override
	public boolean callRender(OtherServTeamActivity target) {
		target.render();
		return true;
	}

	@Override
	public boolean callMount(OtherServTeamActivity target) {
		target.mount();
		return true;
	}

	@Override
	public boolean callUpdate(OtherServTeamActivity target) {
		return false;
	}

	@Override
	public boolean callRefresh(OtherServTeamActivity target) {
		return false;
	}

	@Override
	public boolean callBack(OtherServTeamActivity target) {
		return false;
	}

	@Override
	public boolean callPush(OtherServTeamActivity target) {
		return false;
	}

	@Override
	public void autowired(OtherServTeamActivity target) {
		target.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
		// The oper is created and given to FluxHandler.stateCopy together with the activity before
		// render calls vertical on it.
		FluxHandler.stateCopy(target, target.recyclerLayoutViewOper);
	}

	@Override
	public void fillViewEvent(OtherServTeamActivity target, View sourceView) {
		// The click goes through OnCustomClickListener to clickSearchIcon; pll_icon_one has to
		// exist in the inflated layout.
		sourceView.findViewById(R.id.pll_icon_one). setOnClickListener(new OnCustomClickListener() {
			@Override
			public void onCustomClick(View v) {
				target.clickSearchIcon(v);
			}
		});
	}

	@Override
	public int getLayoutResId() {
		 // Same resource as the @InjectLayout on the activity.
		 return R.layout.activity_other_serv_team_ativity;
	}

}
