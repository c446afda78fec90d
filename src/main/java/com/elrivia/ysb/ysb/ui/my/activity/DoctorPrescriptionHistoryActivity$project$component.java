/*
 * Connects the prescription history screen to the framework's injection contracts. It supplies the
 * layout resource and creates the one view bundle, storing it on the activity. It also builds the
 * recycler helper and passes lifecycle calls on to the activity. Constructor, mount and back are
 * passed on and return true. Push, refresh, render and update call nothing and return false, and
 * fillViewEvent adds no listeners.
 */
package com.elrivia.ysb.ysb.ui.my.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ysb.ui.my.bundle.DoctorCaseProjectViewBundle;

import java.util.ArrayList;
import java.util.List;

public class DoctorPrescriptionHistoryActivity$project$component implements InjectLayoutConstraint<DoctorPrescriptionHistoryActivity, View> , InjectCycleConstraint<DoctorPrescriptionHistoryActivity> , InjectServiceConstraint<DoctorPrescriptionHistoryActivity> {

    @Override
    public List fillViewBundle(DoctorPrescriptionHistoryActivity cycle) {

        // The list holds exactly one bundle. The same instance is also wrapped and assigned to the
        // activity, so that mount can reach its views through viewBundle.getThis().
        List viewBundleList = new ArrayList();
        DoctorCaseProjectViewBundle viewBundle0 = new DoctorCaseProjectViewBundle();
        cycle.viewBundle = new ViewBundle<>(viewBundle0);
        viewBundleList.add(viewBundle0);
        return viewBundleList;

    }

    @Override
    public boolean callConstructor(DoctorPrescriptionHistoryActivity cycle) {

        // Returns true only after the activity hook has run. The four unused cycle types below
        // return false without calling anything.
        cycle.constructor();
        return true;

    }

    @Override
    public boolean callMount(DoctorPrescriptionHistoryActivity cycle) {

        cycle.mount();
        return true;

    }

    @Override
    public boolean callBack(DoctorPrescriptionHistoryActivity cycle) {

        cycle.back();
        return true;

    }

    @Override
    public boolean callPush(DoctorPrescriptionHistoryActivity cycle) {

        return false;
    }

    @Override
    public boolean callRefresh(DoctorPrescriptionHistoryActivity cycle) {

        return false;
    }

    @Override
    public boolean callRender(DoctorPrescriptionHistoryActivity cycle) {

        return false;
    }

    @Override
    public boolean callUpdate(DoctorPrescriptionHistoryActivity cycle) {

        return false;
    }

    @Override
    public void fillViewEvent(DoctorPrescriptionHistoryActivity cycle, View view) {

    }

    @Override
    public int getLayoutResId() {

        // Must match the @InjectLayout value on the activity.
        return R.layout.activity_activity_doctor_prescription_history;
    }

    @Override
    public void autowired(DoctorPrescriptionHistoryActivity cycle) {

        {
            // The field is static, so each autowire replaces the one helper that every instance of
            // the activity shares.
            cycle.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
            // Runs after the assignment, so the activity and a non-null helper are both handed to
            // FluxHandler.stateCopy.
            FluxHandler.stateCopy(cycle, cycle.recyclerLayoutViewOper);
        }

    }
}
