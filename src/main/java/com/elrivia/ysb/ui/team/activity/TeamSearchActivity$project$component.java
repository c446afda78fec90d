/*
 * Connects a TeamSearchActivity to the framework's layout, lifecycle and service hooks. It reports
 * activity_search as the layout and builds one SearchViewBundle, which it keeps both in the
 * returned list and, wrapped, in the activity's viewBundle field. autowired creates the
 * SearchColleagueViewOper and copies flux state into it. Only callConstructor does work: it calls
 * the activity's constructor hook and returns true, while the other cycle hooks return false and
 * fillViewEvent is empty. Because constructor() dereferences both viewBundle and
 * searchColleagueViewOper, fillViewBundle and autowired must run before callConstructor.
 */
package com.elrivia.ysb.ui.team.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.search.SearchColleagueViewOper;
import com.elrivia.ysb.ui.group.bundle.SearchViewBundle;

import java.util.ArrayList;
import java.util.List;

public class TeamSearchActivity$project$component implements InjectLayoutConstraint<TeamSearchActivity,View>,
        InjectCycleConstraint<TeamSearchActivity> ,
        InjectServiceConstraint<TeamSearchActivity>{
    @Override
    public List fillViewBundle(TeamSearchActivity entity) {
        List viewBundleList = new ArrayList<>();
        SearchViewBundle searchViewBundle = new SearchViewBundle();
        // The same SearchViewBundle instance is wrapped here and added to the list, so the
        // activity and the framework share one bundle object.
        entity.viewBundle = new ViewBundle<SearchViewBundle>(searchViewBundle);
        viewBundleList.add(searchViewBundle);
        return viewBundleList;
    }

    @Override
    public void fillViewEvent(TeamSearchActivity entity, View view) {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_search;
    }

    @Override
    public boolean callBack(TeamSearchActivity entity) {
        return false;
    }

    @Override
    public boolean callConstructor(TeamSearchActivity entity) {
        entity.constructor();
        return true;
    }

    @Override
    public boolean callMount(TeamSearchActivity entity) {
        return false;
    }

    @Override
    public boolean callPush(TeamSearchActivity entity) {
        return false;
    }

    @Override
    public boolean callRefresh(TeamSearchActivity entity) {
        return false;
    }

    @Override
    public boolean callRender(TeamSearchActivity entity) {
        return false;
    }

    @Override
    public boolean callUpdate(TeamSearchActivity entity) {
        return false;
    }

    @Override
    public void autowired(TeamSearchActivity entity) {
        entity.searchColleagueViewOper = new SearchColleagueViewOper();
        FluxHandler.stateCopy(entity, entity.searchColleagueViewOper);
    }
}
