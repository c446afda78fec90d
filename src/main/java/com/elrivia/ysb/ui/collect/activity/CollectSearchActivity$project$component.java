/*
 * Connects CollectSearchActivity to the framework's injection contracts. It wraps a new
 * CollectSearchViewBundle in the activity's viewBundle, runs the constructor hook, creates the
 * list and collect services and names the layout. fillViewEvent stays empty because the activity
 * sets its load-more and text listeners itself in constructor. Only callConstructor reaches the
 * activity.
 */
package com.elrivia.ysb.ui.collect.activity;

import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;

public class CollectSearchActivity$project$component implements InjectLayoutConstraint<CollectSearchActivity, android.view.View>, InjectCycleConstraint<CollectSearchActivity>, InjectServiceConstraint<CollectSearchActivity> {
    @Override
    public java.util.List fillViewBundle(CollectSearchActivity t) {
        java.util.List list = new java.util.ArrayList();
        com.elrivia.ysb.ui.collect.bundle.CollectSearchViewBundle obj1 = new com.elrivia.ysb.ui.collect.bundle.CollectSearchViewBundle();
        t.viewBundle = new com.elrivia.framework.bundle.ViewBundle(obj1);
        list.add(obj1);
        return list;
    }

    @Override
    public void fillViewEvent(CollectSearchActivity t, android.view.View rootView) {
    }

    @Override
    public boolean callConstructor(CollectSearchActivity t) {
        // constructor reads viewBundle, so fillViewBundle has to run before this call.
        t.constructor();
        return true;
    }

    @Override
    public boolean callMount(CollectSearchActivity t) {
        return false;
    }

    @Override
    public boolean callUpdate(CollectSearchActivity t) {
        return false;
    }

    @Override
    public boolean callRefresh(CollectSearchActivity t) {
        return false;
    }

    @Override
    public boolean callPush(CollectSearchActivity t) {
        return false;
    }

    @Override
    public boolean callBack(CollectSearchActivity t) {
        return false;
    }

    @Override
    public boolean callRender(CollectSearchActivity t) {
        return false;
    }

    @Override
    public void autowired(CollectSearchActivity t) {
        // Each service is assigned straight into a package-private field, then passed to
        // FluxHandler.stateCopy with the activity.
        t.recyclerLayoutViewOper = new com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper();
        FluxHandler.stateCopy(t, t.recyclerLayoutViewOper);
        t.collectViewOper = new com.elrivia.ysb.service.viewoper.collect.CollectViewOper();
        FluxHandler.stateCopy(t, t.collectViewOper);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_collect_search;
    }
}
