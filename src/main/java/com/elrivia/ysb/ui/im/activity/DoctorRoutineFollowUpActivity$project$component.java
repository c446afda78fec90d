/*
 * Connects DoctorRoutineFollowUpActivity to the framework: it builds the view bundle, supplies the
 * layout id, passes the constructor, mount and back lifecycle steps on to the activity, and
 * creates the two view-operation services. Each call method returns true when it forwarded to the
 * activity and false when that step does nothing here, as render, update, refresh and push do.
 */
package com.elrivia.ysb.ui.im.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.learning.LearningManageViewOper;
import com.elrivia.ysb.ui.im.bundle.DoctorRoutineFollowUpViewBuild;

import java.util.ArrayList;
import java.util.List;

public class DoctorRoutineFollowUpActivity$project$component implements InjectLayoutConstraint<DoctorRoutineFollowUpActivity, View>, InjectCycleConstraint<DoctorRoutineFollowUpActivity>, InjectServiceConstraint<DoctorRoutineFollowUpActivity> {

    @Override
    public List fillViewBundle(DoctorRoutineFollowUpActivity source) {
        // Returns a one-element list, and also stores the bundle in the activity's viewBundle
        // field. constructor() calls viewBundle.getThis() straight away, so it relies on this
        // having run first.
        List viewBuilds = new ArrayList<>();

        DoctorRoutineFollowUpViewBuild viewBuild0 = new DoctorRoutineFollowUpViewBuild();
        source.viewBundle = new ViewBundle<>(viewBuild0);
        viewBuilds.add(viewBuild0);

        return viewBuilds;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_routine_follow_up;
    }


    /**
     * No view events are bound here.
     */
    @Override
    public void fillViewEvent(DoctorRoutineFollowUpActivity source, View rootView) {

    }

    @Override
    public boolean callConstructor(DoctorRoutineFollowUpActivity source) {
        source.constructor();
        return true;
    }

    @Override
    public boolean callRender(DoctorRoutineFollowUpActivity source) {
        return false;
    }

    @Override
    public boolean callMount(DoctorRoutineFollowUpActivity source) {
        source.mount();
        return true;
    }

    @Override
    public boolean callUpdate(DoctorRoutineFollowUpActivity source) {
        return false;
    }

    @Override
    public boolean callRefresh(DoctorRoutineFollowUpActivity source) {
        return false;
    }

    @Override
    public boolean callPush(DoctorRoutineFollowUpActivity source) {
        return false;
    }

    @Override
    public boolean callBack(DoctorRoutineFollowUpActivity source) {
        source.back();
        return true;
    }


    @Override
    public void autowired(DoctorRoutineFollowUpActivity source) {

        // Each service is created and then passed with the activity to FluxHandler.stateCopy.
        // viewOper is used by mount to show the list, and diagOper by the confirm handler to show
        // the dialog.
        source.viewOper = new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(source, source.viewOper);

        source.diagOper = new LearningManageViewOper();
        FluxHandler.stateCopy(source, source.diagOper);



    }
}
