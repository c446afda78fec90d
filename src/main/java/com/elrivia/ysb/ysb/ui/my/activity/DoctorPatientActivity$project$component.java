/*
 * Supplies the framework's injection hooks for DoctorPatientActivity: its layout resource, its
 * view bundle, lifecycle dispatch and service wiring. fillViewBundle builds one PatientViewBundle,
 * stores a wrapper of it in the activity's viewBundle field and returns it in a one-element list.
 * The constructor, mount and back hooks forward to the activity and return true. autowired creates
 * the activity's RecyclerLayoutViewOper. The activity's constructor reads viewBundle and its mount
 * body uses both fields, so fillViewBundle and autowired must run before callConstructor and
 * callMount.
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
import com.elrivia.ysb.ysb.ui.my.bundle.PatientViewBundle;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public class DoctorPatientActivity$project$component implements InjectLayoutConstraint<DoctorPatientActivity, View>, InjectCycleConstraint<DoctorPatientActivity>, InjectServiceConstraint<DoctorPatientActivity> {

    @Override
    public List fillViewBundle(DoctorPatientActivity object) {
        List viewBundles = new ArrayList<ViewBundle>();
        //绑定UI
        PatientViewBundle viewBundle = new PatientViewBundle();
        // Constructor and mount reach titleBar and recyclerView only through this wrapper, via
        // getThis.
        object.viewBundle = new ViewBundle(viewBundle);
        viewBundles.add(viewBundle);
        return viewBundles;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_mydoctor_patient;
    }

    @Override
    public boolean callConstructor(DoctorPatientActivity object) {
        object.constructor();
        return true;
    }

    @Override
    public boolean callMount(DoctorPatientActivity object) {
        object.mount();
        return true;
    }

    @Override
    public boolean callBack(DoctorPatientActivity object) {
        object.back();
        return true;
    }

    @Override
    public void fillViewEvent(DoctorPatientActivity object, View parent) {
    }

    @Override
    public boolean callUpdate(DoctorPatientActivity object) {
        // Returning false here and in the render, refresh and push hooks means no activity method
        // is called for those phases.
        return false;
    }

    @Override
    public boolean callRender(DoctorPatientActivity object) {
        return false;
    }


    @Override
    public boolean callRefresh(DoctorPatientActivity object) {
        return false;
    }

    @Override
    public boolean callPush(DoctorPatientActivity object) {
        return false;
    }

    @Override
    public void autowired(DoctorPatientActivity object) {
        object.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        // Must happen before callMount, because mount's body calls vertical on this oper.
        FluxHandler.stateCopy(object,object.recyclerLayoutViewOper);
    }


}
