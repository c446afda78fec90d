/*
 * Connects DoctorPrescriptionEditActivity to the framework's injection contracts: it creates the
 * view bundle, hooks the select_prescription click, reports which lifecycle steps the activity
 * has, injects its two view-operation services and names the layout. Each callXxx method returns
 * true only when it called the matching activity method, so constructor, mount, refresh and back
 * run, while render, update and push are reported as absent. constructor dereferences
 * target.viewBundle at once, so fillViewBundle has to run before callConstructor.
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
import com.elrivia.ysb.service.viewoper.common.CommonDialogViewOper;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ysb.ui.my.bundle.DoctorPrescriptionEditViewBundle;

import java.util.ArrayList;
import java.util.List;

public class DoctorPrescriptionEditActivity$project$component implements InjectLayoutConstraint<DoctorPrescriptionEditActivity, View>,
    InjectCycleConstraint<DoctorPrescriptionEditActivity>, InjectServiceConstraint<DoctorPrescriptionEditActivity> {

    @Override
    public List fillViewBundle(DoctorPrescriptionEditActivity target) {
        //viewbundle list
        List viewBundles = new ArrayList();

        //bundle
        DoctorPrescriptionEditViewBundle bundle = new DoctorPrescriptionEditViewBundle();
        // The activity holds the bundle wrapped in a ViewBundle while the raw bundle goes into the
        // returned list; both refer to the same instance.
        target.viewBundle = new ViewBundle<>(bundle);
        viewBundles.add(bundle);
        return viewBundles;
    }

    @Override
    public void fillViewEvent(DoctorPrescriptionEditActivity target, View contentView) {
        //点击事件
        contentView.findViewById(R.id.select_prescription)
            .setOnClickListener(new OnCustomClickListener() {

                @Override
                public void onCustomClick(View v) {
                    // target is captured from the enclosing parameter, so each click on
                    // select_prescription goes to that activity's selectPrescriptionClick.
                    target.selectPrescriptionClick(v);
                }
            });
    }

    @Override
    public boolean callConstructor(DoctorPrescriptionEditActivity target) {
        target.constructor();
        return true;
    }

    @Override
    public boolean callRender(DoctorPrescriptionEditActivity target) {
        // false tells the caller the activity has no render step; update and push below answer the
        // same way.
        return false;
    }

    @Override
    public boolean callUpdate(DoctorPrescriptionEditActivity target) {
        return false;
    }

    @Override
    public boolean callMount(DoctorPrescriptionEditActivity target) {
        target.mount();
        return true;
    }

    @Override
    public boolean callPush(DoctorPrescriptionEditActivity target) {
        return false;
    }

    @Override
    public boolean callRefresh(DoctorPrescriptionEditActivity target) {
        target.refresh();
        return true;
    }

    @Override
    public boolean callBack(DoctorPrescriptionEditActivity target) {
        target.back();
        return true;
    }

    @Override
    public void autowired(DoctorPrescriptionEditActivity target) {
        //inject service
        target.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        // Each service gets FluxHandler.stateCopy with the activity as the source right after it
        // is built; the activity later uses commonDialogViewOper for the delete prompt and
        // recyclerLayoutViewOper to show search results.
        FluxHandler.stateCopy(target, target.recyclerLayoutViewOper);
        //inject service
        target.commonDialogViewOper = new CommonDialogViewOper();
        FluxHandler.stateCopy(target, target.commonDialogViewOper);
        }

    @Override
    public int getLayoutResId() {
        // Names the same layout as the activity's @InjectLayout annotation.
        return R.layout.activity_doctor_prescription_edit;
    }

}
