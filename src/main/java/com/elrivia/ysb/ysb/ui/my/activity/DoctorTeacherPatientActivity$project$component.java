/*
 * Connects DoctorTeacherPatientActivity to the framework's layout, lifecycle and service
 * contracts. fillViewBundle creates the one PatientViewBundle and hands it to the activity.
 * fillViewEvent sends four clicks to the activity's click method, and autowired fills the
 * activity's injected RecyclerLayoutViewOper field. Of the call* methods, only constructor, mount
 * and back forward to the activity and return true; render, refresh, push and update do nothing
 * and return false.
 */
package com.elrivia.ysb.ysb.ui.my.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ysb.ui.my.bundle.PatientViewBundle;

import java.util.ArrayList;
import java.util.List;

/**
 * description:医生加老师患者界面
 */
public class DoctorTeacherPatientActivity$project$component implements
        InjectLayoutConstraint<DoctorTeacherPatientActivity, View>,
        InjectCycleConstraint<DoctorTeacherPatientActivity>,
        InjectServiceConstraint<DoctorTeacherPatientActivity> {


    @Override
    public List fillViewBundle(DoctorTeacherPatientActivity target) {
        List viewBundleStrategies = new ArrayList<>();
        PatientViewBundle viewBundle = new PatientViewBundle();
        // The list entry and target.viewBundle refer to the same PatientViewBundle object, so the
        // views the activity reads through viewBundle.getThis() are the ones in the returned list.
        target.viewBundle = new ViewBundle<>(viewBundle);
        viewBundleStrategies.add(viewBundle);
        return viewBundleStrategies;
    }

    @Override
    public void fillViewEvent(final DoctorTeacherPatientActivity target, View view) {
        // These four ids match the id list on the activity's @InjectDispatcher click method, and
        // each listener passes the clicked view to target.click, which switches on its id.
        view.findViewById(R.id.lt_more).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.click(v);
            }
        });
        view.findViewById(R.id.rl_patient).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.click(v);
            }
        });
        view.findViewById(R.id.rl_meetings).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.click(v);
            }
        });
        view.findViewById(R.id.lt_back).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.click(v);
            }
        });
    }

    @Override
    public int getLayoutResId() {
        // This is the same layout named in the activity's @InjectLayout annotation, so the two
        // must be changed together.
        return R.layout.activity_doctor_patient;
    }

    @Override
    public boolean callConstructor(DoctorTeacherPatientActivity target) {
        // Must come after fillViewBundle, because the activity's constructor method reads
        // viewBundle.getThis() and that field is only set there.
        target.constructor();
        return true;
    }

    @Override
    public boolean callRender(DoctorTeacherPatientActivity target) {
        return false;
    }

    @Override
    public boolean callMount(DoctorTeacherPatientActivity target) {
        target.mount();
        return true;
    }

    @Override
    public boolean callRefresh(DoctorTeacherPatientActivity target) {
        return false;
    }

    @Override
    public boolean callPush(DoctorTeacherPatientActivity target) {
        return false;
    }

    @Override
    public boolean callUpdate(DoctorTeacherPatientActivity target) {
        return false;
    }

    @Override
    public boolean callBack(DoctorTeacherPatientActivity target) {
        target.back();
        return true;
    }

    @Override
    public void autowired(DoctorTeacherPatientActivity target) {
        // Creates the operator for the field marked @InjectService and passes it, together with
        // the activity, to FluxHandler.stateCopy.
        target.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(target, target.recyclerLayoutViewOper);
    }
}
