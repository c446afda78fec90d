/*
 * Wires ConditionSearchPatientResultActivity into the framework's injection contracts: it supplies
 * the layout id, builds the view bundle, creates the three view operators and maps lifecycle
 * callbacks. Only the constructor and back callbacks call into the activity; mount, push, refresh,
 * render and update call nothing and return false, and fillViewEvent registers no views.
 */
package com.elrivia.ysb.ysb.ui.work;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.CommonDialogViewOper;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.personal.MyQrCodeViewOper;
import com.elrivia.ysb.ui.frameset.bundle.SelectPatientViewBundle;

import java.util.ArrayList;
import java.util.List;

public class ConditionSearchPatientResultActivity$project$component implements InjectLayoutConstraint<ConditionSearchPatientResultActivity, View>, InjectCycleConstraint<ConditionSearchPatientResultActivity>, InjectServiceConstraint<ConditionSearchPatientResultActivity> {


    @Override
    public List fillViewBundle(ConditionSearchPatientResultActivity instant) {
        // Returns a list with a single bundle; the same SelectPatientViewBundle object is also
        // wrapped in the activity's viewBundle, so both refer to one instance.
        List viewBundles = new ArrayList<>();
        SelectPatientViewBundle bundle = new SelectPatientViewBundle();
        instant.viewBundle = new ViewBundle<>(bundle);
        viewBundles.add(bundle);
        return viewBundles;
    }

    @Override
    public int getLayoutResId() {
        // Same layout as the @InjectLayout annotation on the activity.
        return R.layout.activity_patient_filter_result;
    }


    @Override
    public boolean callConstructor(ConditionSearchPatientResultActivity instant) {
        // constructor() dereferences viewBundle and recyclerLayoutViewOper, so fillViewBundle and
        // autowired must already have run when this is called.
        instant.constructor();
        return true;
    }

    @Override
    public boolean callBack(ConditionSearchPatientResultActivity instant) {
        instant.BACK();
        return true;
    }

    @Override
    public boolean callMount(ConditionSearchPatientResultActivity instant) {
        return false;
    }

    @Override
    public boolean callPush(ConditionSearchPatientResultActivity instant) {
        return false;
    }

    @Override
    public boolean callRefresh(ConditionSearchPatientResultActivity instant) {
        return false;
    }

    @Override
    public boolean callRender(ConditionSearchPatientResultActivity instant) {
        return false;
    }

    @Override
    public boolean callUpdate(ConditionSearchPatientResultActivity instant) {
        return false;
    }

    @Override
    public void fillViewEvent(ConditionSearchPatientResultActivity instant, View view) {

    }

    @Override
    public void autowired(ConditionSearchPatientResultActivity instant) {
        // Fills the three @InjectService fields directly; the dialog and QR-code operators used
        // later by the more-options actions come from here, each passed to FluxHandler.stateCopy
        // with the activity.
        instant.myQrCodeViewOper = new MyQrCodeViewOper();
        FluxHandler.stateCopy(instant, instant.myQrCodeViewOper);
        instant.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(instant, instant.recyclerLayoutViewOper);
        instant.commonDialogViewOper = new CommonDialogViewOper();
        FluxHandler.stateCopy(instant, instant.commonDialogViewOper);
    }
}
