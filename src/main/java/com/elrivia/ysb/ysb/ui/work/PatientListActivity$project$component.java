/*
 * Connects PatientListActivity to the framework. It builds the activity's view bundle and supplies
 * its layout id, then wires the search-patient click. It forwards the constructor, mount and back
 * lifecycle steps to the activity's own methods and creates the activity's three view-operation
 * services. It also answers per-name questions about the delete-patient remote call. The
 * activity's constructor and mount read viewBundle and these services, so fillViewBundle and
 * autowired must run before callConstructor and callMount.
 */
package com.elrivia.ysb.ysb.ui.work;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.CommonDialogViewOper;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.personal.MyQrCodeViewOper;
import com.elrivia.ysb.ui.frameset.bundle.SelectPatientViewBundle;

import java.util.ArrayList;
import java.util.List;

public class PatientListActivity$project$component implements InjectLayoutConstraint<PatientListActivity, View>, InjectCycleConstraint<PatientListActivity>, InjectServiceConstraint<PatientListActivity>, AopRemoteConstraint {

    @Override
    public List fillViewBundle(PatientListActivity target) {
        // The activity keeps the ViewBundle wrapper, while the returned list holds what getThis
        // gives back from that same wrapper.
        List<Object> ViewBundles = new ArrayList<>();
        ViewBundle<SelectPatientViewBundle> viewBundles = new ViewBundle<>(new SelectPatientViewBundle());
        target.viewBundle = viewBundles;
        ViewBundles.add(viewBundles.getThis());
        return ViewBundles;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_patient_vo;
    }

    @Override
    public void fillViewEvent(PatientListActivity target, View self) {
        // The handler only forwards to searchConditionPatient, the activity method that carries
        // the click annotation for this view id.
        self.findViewById(R.id.tv_search_patient).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.searchConditionPatient(v);
            }
        });
    }

    /**
     * Each call method returns true only when it forwards to an activity method; update, render,
     * push and refresh forward nothing and return false.
     */
    @Override
    public boolean callConstructor(PatientListActivity target) {
        target.constructor();
        return true;
    }

    @Override
    public boolean callMount(PatientListActivity target) {
        target.mount();
        return true;
    }

    @Override
    public boolean callUpdate(PatientListActivity target) {
        return false;
    }

    @Override
    public boolean callRender(PatientListActivity target) {
        return false;
    }

    @Override
    public boolean callPush(PatientListActivity target) {
        return false;
    }

    @Override
    public boolean callRefresh(PatientListActivity target) {
        return false;
    }

    @Override
    public boolean callBack(PatientListActivity target) {
        target.BACK();
        return true;
    }

    @Override
    public void autowired(PatientListActivity target) {
        // Each service is assigned to the activity before stateCopy runs, so the copy is made into
        // the new instance that the activity will use.
        target.myQrCodeViewOper = new MyQrCodeViewOper();
        FluxHandler.stateCopy(target, target.myQrCodeViewOper);
        target.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(target, target.recyclerLayoutViewOper);
        target.commonDialogViewOper = new CommonDialogViewOper();
        FluxHandler.stateCopy(target, target.commonDialogViewOper);
    }

    @Override
    public boolean getIgnoreError(String remoteName) {
        // Returns false for every name, delPatientVo included.
        switch (remoteName.hashCode()) {
            case 831668435:
                if (remoteName.equals("delPatientVo")) {
                }
                break;
        }
        return false;
    }

    @Override
    public boolean getIntercept(String remoteName) {
        // The hash only narrows the match, and equals confirms the name, so another string with
        // the same hash still returns false; delPatientVo is the only name intercepted.
        switch (remoteName.hashCode()) {
            case 831668435:
                if (remoteName.equals("delPatientVo")) {
                    return true;
                }
                break;
        }
        return false;
    }

    @Override
    public String getValue(String remoteName) {
        // Maps the method name delPatientVo to the code in its AopRemote annotation; any other
        // name yields an empty string.
        switch (remoteName.hashCode()) {
            case 831668435:
                if (remoteName.equals("delPatientVo")) {
                    return "V04_DEL_PATIENT";
                }
                break;
        }
        return "";
    }
}
