/*
 * Connects SearchAdmireColleagueActivity to the framework's layout, lifecycle and service
 * contracts. It creates the view bundle on the activity, supplies the layout resource and creates
 * the recycler view operator. It forwards only the constructor call. All other lifecycle calls
 * return false without calling the activity, and no view events are bound. Unlike the publish
 * screen's component, it does not implement the group contract.
 */
package com.elrivia.ysb.ui.personalhomepage.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.personalhomepage.bundle.SearchAdmireColleagueViewBundle;

import java.util.ArrayList;
import java.util.List;

public class SearchAdmireColleagueActivity$project$component implements InjectLayoutConstraint<SearchAdmireColleagueActivity,View>,InjectCycleConstraint<SearchAdmireColleagueActivity>,InjectServiceConstraint<SearchAdmireColleagueActivity>{
    @Override
    public List fillViewBundle(SearchAdmireColleagueActivity target) {
        List res = new ArrayList();

        SearchAdmireColleagueViewBundle SearchAdmireColleagueViewBundle0 = new SearchAdmireColleagueViewBundle();
        // The constructor step reads viewBundle.getThis() to attach the text listener, so this
        // must run before callConstructor.
        target.viewBundle =  (ViewBundle<SearchAdmireColleagueViewBundle>) new ViewBundle(SearchAdmireColleagueViewBundle0);
        res.add(SearchAdmireColleagueViewBundle0);
        return res;
    }

    @Override
    public void fillViewEvent(SearchAdmireColleagueActivity target, View view) {
        
    }
    @Override
    public boolean callConstructor(SearchAdmireColleagueActivity target) {
        target.constructor();
        return true;
    }

    @Override
    public boolean callRender(SearchAdmireColleagueActivity target) {
        return false;
    }

    @Override
    public boolean callMount(SearchAdmireColleagueActivity target) {
        return false;
    }

    @Override
    public boolean callUpdate(SearchAdmireColleagueActivity target) {
        return false;
    }

    @Override
    public boolean callPush(SearchAdmireColleagueActivity target) {
        return false;
    }

    @Override
    public boolean callRefresh(SearchAdmireColleagueActivity target) {
        return false;
    }

    @Override
    public boolean callBack(SearchAdmireColleagueActivity target) {
        return false;
    }

    @Override
    public void autowired(SearchAdmireColleagueActivity target) {
        // The activity's search body uses recyclerLayoutViewOper to show results, so it has to
        // exist before any text is typed.
        target.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(target,target.recyclerLayoutViewOper);
    }
    
    @Override
    public int getLayoutResId() {
        // Matches the resource named in the activity's InjectLayout annotation.
        return R.layout.activity_search_admire_colleague;
    }
}
