/*
 * Framework hook for TeamActivity. It builds the same kind of TeamViewBundle, injects a
 * RecyclerLayoutViewOper, wires the search icon and returns activity_team as the layout. Unlike
 * the other team hook, it has no constructor step and forwards refresh, so render, mount and
 * refresh are the cycle calls it reports as handled.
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

public class TeamActivity$project$component implements InjectLayoutConstraint<TeamActivity, View>, InjectCycleConstraint<TeamActivity>, InjectServiceConstraint<TeamActivity> {

	@Override
	public List fillViewBundle(TeamActivity target) {
		List bundleList = new ArrayList();
		TeamViewBundle teamViewBundle = new TeamViewBundle();
		// render and mount read viewBundle.getThis(), so this has to run before them.
		target.viewBundle = new ViewBundle<>(teamViewBundle);
		bundleList.add(teamViewBundle);
		return bundleList;
	}

	@Override
	public boolean callConstructor(TeamActivity target) {
		return false;
	}

	@Override
	public boolean callRender(TeamActivity target) {
		target.render();
		return true;
	}

	@Override
	public boolean callMount(TeamActivity target) {
		target.mount();
		return true;
	}

	@Override
	public boolean callUpdate(TeamActivity target) {
		return false;
	}

	@Override
	public boolean callRefresh(TeamActivity target) {
		target.refresh();
		return true;
	}

	@Override
	public boolean callBack(TeamActivity target) {
		return false;
	}

	@Override
	public boolean callPush(TeamActivity target) {
		return false;
	}

	@Override
	public void autowired(TeamActivity target) {
		target.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
		// The oper is created and given to FluxHandler.stateCopy together with the activity before
		// render calls vertical on it.
		FluxHandler.stateCopy(target, target.recyclerLayoutViewOper);
	}

	@Override
	public void fillViewEvent(TeamActivity target, View sourceView) {
		// The click goes through OnCustomClickListener to clickSearchIcon; pll_icon_one has to
		// exist in activity_team.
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
		 return R.layout.activity_team;
	}

}
