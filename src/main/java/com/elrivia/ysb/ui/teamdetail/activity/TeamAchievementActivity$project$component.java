/*
 * Connects TeamAchievementActivity to the framework: its layout, its view bundle, its two
 * services, and its lifecycle calls. Unlike the past-editorial component it declares no group.
 * Besides constructor and render, it also forwards mount, refresh and back to the activity and
 * returns true for each. Only push and update return false, and fillViewEvent binds nothing.
 */
package com.elrivia.ysb.ui.teamdetail.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.PlaceHolderViewOper;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.teamdetail.bundle.TeamAchievementViewBundle;

import java.util.ArrayList;
import java.util.List;

public class TeamAchievementActivity$project$component implements
    InjectLayoutConstraint<TeamAchievementActivity, View>,
    InjectCycleConstraint<TeamAchievementActivity>,
    InjectServiceConstraint<TeamAchievementActivity> {

    

	@Override
	public List fillViewBundle(TeamAchievementActivity teamAchievementActivity) {
		List viewBundles = new ArrayList();

		// Creates the single view bundle and stores it on activity.viewBundle. Every lifecycle
		// method of the activity reads views through that field, so it must be filled before any
		// of them runs.
		TeamAchievementViewBundle teamAchievementViewBundle = new TeamAchievementViewBundle();
		teamAchievementActivity.viewBundle = new ViewBundle(teamAchievementViewBundle);
		viewBundles.add(teamAchievementViewBundle);
		return viewBundles;
	}

    @Override
    public void fillViewEvent(TeamAchievementActivity teamAchievementActivity, View view) {
        

    }

    @Override
    public boolean callPush(TeamAchievementActivity teamAchievementActivity) {
        return false;
    }

    @Override
    public boolean callMount(TeamAchievementActivity teamAchievementActivity) {
        // mount() does not run its body directly; it hands the body to the dispatcher aspect,
        // which calls mount_aroundBody0 through the closure.
        teamAchievementActivity.mount();
        return true;
    }

    @Override
    public boolean callRefresh(TeamAchievementActivity teamAchievementActivity) {
        // Forwards to refresh(), which applies a finished grant to one row and sets the activity's
        // change flag.
        teamAchievementActivity.refresh();
        return true;
    }

    @Override
    public boolean callUpdate(TeamAchievementActivity teamAchievementActivity) {
        return false;
    }

    @Override
    public boolean callConstructor(TeamAchievementActivity teamAchievementActivity) {
        teamAchievementActivity.constructor();
        return true;
    }

    @Override
    public boolean callRender(TeamAchievementActivity teamAchievementActivity) {
        teamAchievementActivity.render();
        return true;
    }

    @Override
    public boolean callBack(TeamAchievementActivity teamAchievementActivity) {
        // back() posts IS_CHANGE and then responds to the previous screen, which is the same path
        // the title bar's back arrow takes.
        teamAchievementActivity.back();
        return true;
    }

	@Override
	public void autowired(TeamAchievementActivity teamAchievementActivity) {
				// Creates two independent services, each right after the other's stateCopy;
				// render() uses the recycler service, so it must be set before render runs.
				teamAchievementActivity.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
		FluxHandler.stateCopy(teamAchievementActivity, teamAchievementActivity.recyclerLayoutViewOper);
				teamAchievementActivity.placeHolderViewOper = new PlaceHolderViewOper();
		FluxHandler.stateCopy(teamAchievementActivity, teamAchievementActivity.placeHolderViewOper);
	}

    @Override
    public int getLayoutResId() {
        // Must match the @InjectLayout value on TeamAchievementActivity.
        return R.layout.activity_team_achievement;
    }
}
