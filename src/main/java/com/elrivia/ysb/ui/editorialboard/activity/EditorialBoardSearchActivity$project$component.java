/*
 * Connects EditorialBoardSearchActivity to the framework's layout, lifecycle and service
 * contracts. It uses the shared activity_search layout with SearchViewBundle and creates the
 * SearchColleagueViewOper in autowired. It forwards only the constructor hook; every other
 * lifecycle hook returns false without calling the activity, and no view events are wired.
 */
package com.elrivia.ysb.ui.editorialboard.activity;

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

public class EditorialBoardSearchActivity$project$component implements InjectLayoutConstraint<EditorialBoardSearchActivity, View>, InjectCycleConstraint<EditorialBoardSearchActivity>, InjectServiceConstraint<EditorialBoardSearchActivity> {

    /**
     * Empty: no click listeners are set for this screen.
     */
    @Override
    public void fillViewEvent(EditorialBoardSearchActivity target, final View current) {
        
    }

    @Override
    public boolean callPush(EditorialBoardSearchActivity target) {
        return false;
    }

    @Override
    public boolean callBack(EditorialBoardSearchActivity target) {
        return false;
    }

    @Override
    public boolean callUpdate(EditorialBoardSearchActivity target) {
        return false;
    }

    @Override
    public List fillViewBundle(EditorialBoardSearchActivity target) {
        List viewBundleList = new ArrayList();
        {
        SearchViewBundle viewBundle = new SearchViewBundle();
        // The activity's constructor reads title_bar through the wrapper stored here, so this must
        // run before the constructor hook.
        target.viewBundle = new ViewBundle(viewBundle);
        viewBundleList.add(viewBundle);
        }
        return viewBundleList;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_search;
    }

    /**
     * The only lifecycle hook that calls into the activity; render, mount and refresh below return
     * false.
     */
    @Override
    public boolean callConstructor(EditorialBoardSearchActivity target) {

        target.constructor();
        return true;
    }

    @Override
    public boolean callRender(EditorialBoardSearchActivity target) {
        return false;
    }

    @Override
    public boolean  callMount(EditorialBoardSearchActivity target) {
        return false;
    }

    @Override
    public boolean callRefresh(EditorialBoardSearchActivity target) {
        return false;
    }

    @Override
    public void autowired(EditorialBoardSearchActivity target) {
        // The helper is assigned before stateCopy receives it, and the constructor later calls
        // init on this same field.
        target.searchColleagueViewOper=new SearchColleagueViewOper();
        FluxHandler.stateCopy(target,target.searchColleagueViewOper);
    }

}
