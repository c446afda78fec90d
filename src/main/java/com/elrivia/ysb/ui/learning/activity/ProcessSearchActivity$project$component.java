/*
 * Binds ProcessSearchActivity to the framework's injection contracts. It names the layout, builds
 * the view bundle and stores it on the activity, creates the RecyclerLayoutViewOper service, and
 * runs the activity's constructor hook. Of the lifecycle hooks, only callConstructor does work and
 * returns true. The rest return false with no action, and fillViewEvent registers nothing.
 */
package com.elrivia.ysb.ui.learning.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.learning.bundle.ProcessSearchViewBundle;

import java.util.ArrayList;
import java.util.List;

public class ProcessSearchActivity$project$component implements
        InjectLayoutConstraint<ProcessSearchActivity, View>,
        InjectCycleConstraint<ProcessSearchActivity>,
        InjectServiceConstraint<ProcessSearchActivity> {

    public ProcessSearchActivity$project$component() {
    }

    @Override public int getLayoutResId() {
        return R.layout.activity_process_search;
    }

    @Override public List fillViewBundle(ProcessSearchActivity module) {
        List<Object> viewBundles = new ArrayList<>();
        ProcessSearchViewBundle viewBundle_ProcessSearchActivity = new ProcessSearchViewBundle();
        // The same ProcessSearchViewBundle instance is wrapped on the activity and returned in the
        // list, so both refer to one set of views.
        module.viewBundle = new ViewBundle(viewBundle_ProcessSearchActivity);
        viewBundles.add(viewBundle_ProcessSearchActivity);
        return viewBundles;
    }

    @Override public void fillViewEvent(ProcessSearchActivity module, View parent) {
    }

    @Override public boolean callRefresh(ProcessSearchActivity module) {
        return false;
    }

    @Override public boolean callMount(ProcessSearchActivity module) {
        return false;
    }

    @Override public void autowired(ProcessSearchActivity module) {
        module.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        // The service is assigned to the activity before stateCopy runs, so the activity's field
        // holds the same instance that is passed to stateCopy.
        FluxHandler.stateCopy(module,module.recyclerLayoutViewOper);
    }

    @Override public boolean callPush(ProcessSearchActivity module) {
        return false;
    }

    @Override public boolean callBack(ProcessSearchActivity module) {
        return false;
    }

    @Override public boolean callUpdate(ProcessSearchActivity module) {
        return false;
    }

    @Override public boolean callRender(ProcessSearchActivity module) {
        return false;
    }

    @Override public boolean callConstructor(ProcessSearchActivity module) {
        // Runs the activity's constructor, which reads viewBundle, so fillViewBundle must have set
        // it first.
        module.constructor();
        return true;
    }
}
