/*
 * Wires DoctorWelletActivity into the framework by hand: it builds the wallet view bundle,
 * attaches the withdrawal and add-bank listeners, forwards lifecycle calls and creates the dialog
 * helper. fillViewBundle must run before callConstructor, because constructor() uses viewBundle at
 * once. Among the call* methods, only constructor, mount and back are forwarded and answered with
 * true.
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
import com.elrivia.ysb.ysb.ui.my.bundle.WelletViewBundle;

import java.util.ArrayList;
import java.util.List;

public class DoctorWelletActivity$project$component implements InjectLayoutConstraint<DoctorWelletActivity, View>, InjectCycleConstraint<DoctorWelletActivity>, InjectServiceConstraint<DoctorWelletActivity> {

    @Override
    public List fillViewBundle(DoctorWelletActivity target) {
        List bundles = new ArrayList();

        WelletViewBundle welletViewBundle = new WelletViewBundle();
        target.viewBundle = new ViewBundle(welletViewBundle);
        bundles.add(welletViewBundle);

        return bundles;
    }

    @Override
    public void fillViewEvent(final DoctorWelletActivity target, View layout) {
        layout.findViewById(R.id.btn_withdrawal).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.withdrawalClick(v);
            }
        });
        layout.findViewById(R.id.btn_add_bank).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.addBank(v);
            }
        });
    }

    @Override
    public boolean callConstructor(DoctorWelletActivity target) {
        target.constructor();
        return true;
    }


    @Override
    public boolean callRender(DoctorWelletActivity target) {
        return false;
    }

    @Override
    public boolean callMount(DoctorWelletActivity target) {
        target.mount();
        return true;
    }

    @Override
    public boolean callUpdate(DoctorWelletActivity target) {
        return false;
    }


    @Override
    public boolean callBack(DoctorWelletActivity target) {
        target.back();
        return true;
    }


    @Override
    public boolean callPush(DoctorWelletActivity target) {
        return false;
    }

    @Override
    public boolean callRefresh(DoctorWelletActivity target) {
        return false;
    }

    @Override
    public void autowired(DoctorWelletActivity target) {
        target.commonDialogViewOper = new CommonDialogViewOper();
        FluxHandler.stateCopy(target, target.commonDialogViewOper);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_doctor_wellet;
    }
}
