/*
 * Connects TeamMemberActivity to the framework's layout, lifecycle and service hooks.
 * fillViewBundle creates one TeamMemberViewBunlde, stores it on the activity and returns it as a
 * one-element list. autowired creates the RecyclerLayoutViewOper that the mount step uses. Of the
 * cycle hooks, only constructor, mount and back reach the activity, and each reports true. Render,
 * refresh, update and push report false without calling anything.
 */
package com.elrivia.ysb.ui.frameset.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.frameset.bundle.TeamMemberViewBunlde;

import java.util.ArrayList;
import java.util.List;

public class TeamMemberActivity$project$component
		implements
		InjectLayoutConstraint<TeamMemberActivity, android.view.View>,
		InjectCycleConstraint<TeamMemberActivity>,
		InjectServiceConstraint<TeamMemberActivity> {

	@Override
	public List fillViewBundle(TeamMemberActivity target) {
		List viewBundles = new ArrayList<>();
		TeamMemberViewBunlde TeamMemberViewBunldeTemp = new TeamMemberViewBunlde();
		// The same instance is both wrapped into target.viewBundle and returned, so
		// viewBundle.getThis() in the activity refers to the bundle the caller receives in the
		// list.
		target.viewBundle = new ViewBundle<>(TeamMemberViewBunldeTemp);
		viewBundles.add(TeamMemberViewBunldeTemp);
		return viewBundles;
	}

	@Override
	public int getLayoutResId() {
		return R.layout.activity_team_member;
	}

	/**
	 * This layout gets no click or other view events wired.
	 */
	@Override
	public void fillViewEvent(TeamMemberActivity target, android.view.View container) {}

	@Override
	public boolean callConstructor(TeamMemberActivity target) {
		target.constructor();
		return true;
	}

	@Override
	public boolean callMount(TeamMemberActivity target) {
		target.mount();
		return true;
	}

	@Override
	public boolean callBack(TeamMemberActivity target) {
		target.back();
		return true;
	}

	@Override
	public boolean callRender(TeamMemberActivity target) {
		return false;
	}

	@Override
	public boolean callRefresh(TeamMemberActivity target) {
		return false;
	}

	@Override
	public boolean callUpdate(TeamMemberActivity target) {
		return false;
	}

	@Override
	public boolean callPush(TeamMemberActivity target) {
		return false;
	}

	@Override
	public void autowired(TeamMemberActivity target) {
		target.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
		// stateCopy is handed the freshly created instance, so it has to come after the
		// assignment; run earlier, it would receive whatever the field held before.
		FluxHandler.stateCopy(target, target.recyclerLayoutViewOper);

	}
}
