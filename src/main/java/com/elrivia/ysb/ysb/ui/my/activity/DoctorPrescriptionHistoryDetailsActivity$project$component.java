/*
 * Connects the prescription detail screen to the framework's layout and lifecycle contracts. It
 * creates the one view bundle and assigns it to the activity, then passes the constructor, mount
 * and back calls on to the activity. Unlike the history screen's component, it builds no service
 * helper. Push, refresh, render and update call nothing and return false, and fillViewEvent adds
 * no listeners.
 */
package com.elrivia.ysb.ysb.ui.my.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ysb.ui.my.bundle.DoctorPrescriptionHistoryDetailsViewBundle;

import java.util.ArrayList;
import java.util.List;

public class DoctorPrescriptionHistoryDetailsActivity$project$component implements InjectLayoutConstraint<DoctorPrescriptionHistoryDetailsActivity, View> , InjectCycleConstraint<DoctorPrescriptionHistoryDetailsActivity> {

    @Override
    public List fillViewBundle(DoctorPrescriptionHistoryDetailsActivity cycle) {

        List viewBundleList = new ArrayList();
        DoctorPrescriptionHistoryDetailsViewBundle viewBundle0 = new DoctorPrescriptionHistoryDetailsViewBundle();
        // The activity's constructor and mount reach the title bar and web view through this
        // wrapper.
        cycle.viewBundle = new ViewBundle<>(viewBundle0);
        viewBundleList.add(viewBundle0);
        return viewBundleList;

    }

    @Override
    public boolean callConstructor(DoctorPrescriptionHistoryDetailsActivity cycle) {

        // Returns true only after the activity hook has run.
        cycle.constructor();
        return true;

    }

    @Override
    public boolean callMount(DoctorPrescriptionHistoryDetailsActivity cycle) {

        cycle.mount();
        return true;

    }

    @Override
    public boolean callBack(DoctorPrescriptionHistoryDetailsActivity cycle) {

        cycle.back();
        return true;

    }

    @Override
    public boolean callPush(DoctorPrescriptionHistoryDetailsActivity cycle) {

        return false;
    }

    @Override
    public boolean callRefresh(DoctorPrescriptionHistoryDetailsActivity cycle) {

        return false;
    }

    @Override
    public boolean callRender(DoctorPrescriptionHistoryDetailsActivity cycle) {

        return false;
    }

    @Override
    public boolean callUpdate(DoctorPrescriptionHistoryDetailsActivity cycle) {

        return false;
    }

    @Override
    public void fillViewEvent(DoctorPrescriptionHistoryDetailsActivity cycle, View view) {

    }

    @Override
    public int getLayoutResId() {

        // Must match the @InjectLayout value on the activity.
        return R.layout.activity_prescription_history_details;
    }
}
