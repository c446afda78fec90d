/*
 * Connects a CMPatientStatisticsActivity to the framework's layout, lifecycle and service
 * injection. It builds the activity's view bundle, gives the activity a new
 * RecyclerLayoutViewOper, supplies its layout resource and forwards two lifecycle calls. Only
 * callConstructor and callMount reach the activity: they call constructor() and mount() and return
 * true, while the other call hooks touch nothing and return false.
 */
package com.elrivia.ysb.ysb.ui.work.CSFollowup;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ysb.ui.work.CSFollowup.bundle.CMPatientStatisticsViewBundle;

import java.util.ArrayList;
import java.util.List;

public class CMPatientStatisticsActivity$project$component implements InjectLayoutConstraint<CMPatientStatisticsActivity, View>, InjectCycleConstraint<CMPatientStatisticsActivity>, InjectServiceConstraint<CMPatientStatisticsActivity> {
    /**
     * Creates one CMPatientStatisticsViewBundle and stores it on the activity wrapped in a
     * ViewBundle, which the activity reads its views through with getThis(). The same instance is
     * returned as the list's only element.
     */
    public List fillViewBundle(CMPatientStatisticsActivity project) {
        List list = new ArrayList<>();
        CMPatientStatisticsViewBundle test = new CMPatientStatisticsViewBundle();
        project.viewBundle = new ViewBundle<>(test);
        list.add(test);
        return list;
    }

    public boolean callConstructor(CMPatientStatisticsActivity project) {
        project.constructor();
        return true;
    }

    public boolean callMount(CMPatientStatisticsActivity project) {
        project.mount();
        return true;
    }

    public boolean callRefresh(CMPatientStatisticsActivity project) {
        return false;
    }

    public boolean callRender(CMPatientStatisticsActivity project) {
        return false;
    }

    public boolean callUpdate(CMPatientStatisticsActivity project) {
        return false;
    }

    public boolean callBack(CMPatientStatisticsActivity project) {
        return false;
    }

    public boolean callPush(CMPatientStatisticsActivity project) {
        return false;
    }

    public void autowired(CMPatientStatisticsActivity project) {
        // The helper is assigned before stateCopy so that the call receives the new instance;
        // refreshViewDisplay dereferences this field.
        project.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(project, project.recyclerLayoutViewOper);
    }

    public void fillViewEvent(CMPatientStatisticsActivity project, View o) {

    }

    public int getLayoutResId() {
        return R.layout.activity_patient_statistics_view;
    }
}
