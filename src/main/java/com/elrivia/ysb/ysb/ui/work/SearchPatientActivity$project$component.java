/*
 * Binds SearchPatientActivity to the framework interfaces. It supplies the add-case-number layout
 * id and creates an AddCaseNumberViewBundle, which it both stores on the activity and returns. Of
 * the lifecycle callbacks, only the constructor hook runs; the others return false without
 * touching the activity. autowired creates the activity's RecyclerLayoutViewOper and then hands
 * both objects to FluxHandler.stateCopy.
 */
package com.elrivia.ysb.ysb.ui.work;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.frameset.bundle.AddCaseNumberViewBundle;

import java.util.ArrayList;
import java.util.List;

public class SearchPatientActivity$project$component implements InjectLayoutConstraint<SearchPatientActivity, View>,
        InjectCycleConstraint<SearchPatientActivity>,
        InjectServiceConstraint<SearchPatientActivity> {

    @Override
    public List fillViewBundle(SearchPatientActivity conTarget) {
        // One bundle instance goes into the returned list and is also wrapped on the activity, so
        // constructor() works on the same object that is returned here.
        List bundles = new ArrayList<>();
        AddCaseNumberViewBundle addCaseNumberViewBundle = new AddCaseNumberViewBundle();
        conTarget.viewBundle = new ViewBundle<>(addCaseNumberViewBundle);
        bundles.add(addCaseNumberViewBundle);
        return bundles;
    }

    @Override
    public int getLayoutResId() {
        // Must stay equal to the @InjectLayout value on SearchPatientActivity, which names the
        // same layout.
        return R.layout.activity_addcase_number;
    }

    @Override
    public boolean callConstructor(SearchPatientActivity conTarget) {
        // Returns true only after the hook has actually been invoked; every other call* method
        // here returns false and invokes nothing.
        conTarget.constructor();
        return true;
    }

    @Override
    public boolean callMount(SearchPatientActivity conTarget) {
        return false;
    }

    @Override
    public boolean callUpdate(SearchPatientActivity conTarget) {
        return false;
    }

    @Override
    public boolean callRender(SearchPatientActivity conTarget) {
        return false;
    }

    @Override
    public boolean callBack(SearchPatientActivity conTarget) {
        return false;
    }

    @Override
    public boolean callPush(SearchPatientActivity conTarget) {
        return false;
    }

    @Override
    public boolean callRefresh(SearchPatientActivity conTarget) {
        return false;
    }

    @Override
    public void autowired(SearchPatientActivity autowiredTarget) {
        // The oper is assigned before stateCopy runs, because stateCopy receives
        // autowiredTarget.recyclerLayoutViewOper and would get null otherwise.
        autowiredTarget.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(autowiredTarget, autowiredTarget.recyclerLayoutViewOper);
    }

    @Override
    public void fillViewEvent(SearchPatientActivity conTarget, View rootView) {

    }
}
