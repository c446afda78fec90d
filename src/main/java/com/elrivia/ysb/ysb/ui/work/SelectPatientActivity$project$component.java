/*
 * Binds SelectPatientActivity to the framework interfaces. It supplies the select-patient layout
 * and creates a SelectPatientViewBundle, which it stores on the activity and returns. Three
 * lifecycle callbacks forward to the activity: constructor, mount and back. Each of those returns
 * true; the rest return false. autowired creates the RecyclerLayoutViewOper and passes it with the
 * activity to FluxHandler.stateCopy.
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
import com.elrivia.ysb.ui.frameset.bundle.SelectPatientViewBundle;

import java.util.ArrayList;
import java.util.List;

public class SelectPatientActivity$project$component implements InjectLayoutConstraint<SelectPatientActivity, View>,
        InjectCycleConstraint<SelectPatientActivity>,
        InjectServiceConstraint<SelectPatientActivity> {

    @Override
    public List fillViewBundle(SelectPatientActivity conTarget) {
        List bundles = new ArrayList<>();
        // The same bundle is kept on the activity as viewBundle and returned in the list, so the
        // activity's widgets are the ones in this bundle.
        SelectPatientViewBundle viewBundle = new SelectPatientViewBundle();
        conTarget.viewBundle = new ViewBundle<>(viewBundle);
        bundles.add(viewBundle);
        return bundles;
    }

    @Override
    public int getLayoutResId() {
        // Matches @InjectLayout on SelectPatientActivity.
        return R.layout.activity_select_patient;
    }

    @Override
    public boolean callConstructor(SelectPatientActivity conTarget) {
        // Each forwarding call* method returns true once it has invoked the activity hook.
        conTarget.constructor();
        return true;
    }

    @Override
    public boolean callMount(SelectPatientActivity conTarget) {
        // mount() starts a loading dialog and a patient search with an empty keyword.
        conTarget.mount();
        return true;
    }

    @Override
    public boolean callUpdate(SelectPatientActivity conTarget) {
        // Returns false and does nothing: the activity has no update hook.
        return false;
    }

    @Override
    public boolean callRender(SelectPatientActivity conTarget) {
        return false;
    }

    @Override
    public boolean callBack(SelectPatientActivity conTarget) {
        // Forwards back handling to BACK(), which clears any posted selection before finishing.
        conTarget.BACK();
        return true;
    }

    @Override
    public boolean callPush(SelectPatientActivity conTarget) {
        return false;
    }

    @Override
    public boolean callRefresh(SelectPatientActivity conTarget) {
        return false;
    }

    @Override
    public void autowired(SelectPatientActivity autowiredTarget) {
        // The oper must exist before stateCopy is called, because stateCopy receives the field's
        // value.
        autowiredTarget.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(autowiredTarget, autowiredTarget.recyclerLayoutViewOper);
    }

    @Override
    public void fillViewEvent(SelectPatientActivity conTarget, View rootView) {

    }
}
