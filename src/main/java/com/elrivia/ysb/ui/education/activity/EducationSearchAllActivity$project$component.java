/*
 * Connects EducationSearchAllActivity to the framework. It supplies the layout, creates the view
 * bundle, forwards the constructor and render cycle calls, and creates RecyclerLayoutViewOper and
 * EducationSearchAllViewOper. callMount returns false because the activity has no mount method.
 * fillViewEvent binds nothing because the activity's only click handler reacts to adapter clicks.
 * constructor() passes the bundle to viewAllOper, so both fillViewBundle and autowired are needed
 * before callConstructor.
 */
package com.elrivia.ysb.ui.education.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.search.EducationSearchAllViewOper;
import com.elrivia.ysb.ui.education.bundle.EducationSearchAllViewBundle;

import java.util.ArrayList;
import java.util.List;

public class EducationSearchAllActivity$project$component implements InjectLayoutConstraint<EducationSearchAllActivity, View> , InjectCycleConstraint<EducationSearchAllActivity> , InjectServiceConstraint<EducationSearchAllActivity> {
    @Override
    public int getLayoutResId() {
        return R.layout.activity_education_search_all;
    }

    @Override
    public List  fillViewBundle(EducationSearchAllActivity target) {
        List viewBundles = new ArrayList<>();
        EducationSearchAllViewBundle educationSearchAllViewBundle = new EducationSearchAllViewBundle();
        target.viewBundle = new ViewBundle(educationSearchAllViewBundle);
        viewBundles.add(educationSearchAllViewBundle);
        return viewBundles;
    }

    @Override
    public boolean callConstructor(EducationSearchAllActivity target) {
        target.constructor();
        return true;
    }

    @Override
    public boolean callMount(EducationSearchAllActivity target) {
        return false;
    }

    @Override
    public boolean callRender(EducationSearchAllActivity target) {
        target.render();
        return true;
    }

    @Override
    public void autowired(EducationSearchAllActivity target) {
        target.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(target, target.recyclerLayoutViewOper);
        target.viewAllOper = new EducationSearchAllViewOper();
        FluxHandler.stateCopy(target, target.viewAllOper);
    }

    @Override
    public boolean callBack(EducationSearchAllActivity target) {
        return false;
    }

    @Override
    public boolean callPush(EducationSearchAllActivity target) {
        return false;
    }

    @Override
    public boolean callRefresh(EducationSearchAllActivity target) {
        return false;
    }

    @Override
    public boolean callUpdate(EducationSearchAllActivity target) {
        return false;
    }

    @Override
    public void fillViewEvent(EducationSearchAllActivity target, View bindView) {

    }
}
