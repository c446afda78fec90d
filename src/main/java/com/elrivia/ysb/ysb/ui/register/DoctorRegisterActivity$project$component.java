/*
 * Supplies the framework's injection constraints for DoctorRegisterActivity: its layout id, its
 * view bundle, its cycle hooks, its click wiring and its service. fillViewBundle builds a
 * DoctorRegisterViewBundle and stores it on the activity's viewBundle field. The constructor hook
 * and the click handlers both read that field, so it must be filled before they run. autowired
 * creates a DoctorLoginInitializeServe and hands it, together with the activity, to
 * FluxHandler.stateCopy.
 */
package com.elrivia.ysb.ysb.ui.register;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.serve.common.DoctorLoginInitializeServe;
import com.elrivia.ysb.ysb.ViewBundle.DoctorRegisterViewBundle;

import java.util.ArrayList;
import java.util.List;

/**
 * @des InjectController constraint implementation class
 */
public class DoctorRegisterActivity$project$component implements InjectLayoutConstraint<DoctorRegisterActivity, View>,
InjectCycleConstraint<DoctorRegisterActivity>,
InjectServiceConstraint<DoctorRegisterActivity> {

    public int getLayoutResId() {
        return R.layout.activity_doctor_register;
    }


    /**
     * Returns a one-item list holding the same module that is wrapped in the ViewBundle assigned
     * to target.viewBundle.
     */
    public List fillViewBundle(DoctorRegisterActivity target) {
        List list = new ArrayList();
        DoctorRegisterViewBundle module = new DoctorRegisterViewBundle();
        ViewBundle<DoctorRegisterViewBundle> bundle = new ViewBundle(module);
        target.viewBundle = bundle;
        list.add(module);
        return list;
    }

    /**
     * callConstructor is the only hook that returns true; each of the other cycle hooks returns
     * false and calls nothing on the target.
     */
    public boolean callMount(DoctorRegisterActivity target) {
        return false;
    }

    public boolean callRender(DoctorRegisterActivity target) {
        return false;
    }

    public boolean callPush(DoctorRegisterActivity target) {
        return false;
    }

    public boolean callBack(DoctorRegisterActivity target) {
        return false;
    }

    public boolean callUpdate(DoctorRegisterActivity target) {
        return false;
    }

    public boolean callRefresh(DoctorRegisterActivity target) {
        return false;
    }

    /**
     * constructor() reads viewBundle, so fillViewBundle has to run before this hook, or the call
     * fails on a null bundle.
     */
    public boolean callConstructor(DoctorRegisterActivity target) {
        target.constructor();
        return true;
    }

    public void fillViewEvent(final DoctorRegisterActivity target, View root) {
        root.findViewById(R.id.tv_service_agreement).setOnClickListener(new OnCustomClickListener(){ @Override
    public void onCustomClick(View v){ target.serviceAgreementClick(v); }});
        // The registration button and the SMS-code label share target.onClick, which tells them
        // apart by view id.
        root.findViewById(R.id.btnRegisterComplete).setOnClickListener(new OnCustomClickListener(){ @Override
    public void onCustomClick(View v){ target.onClick(v); }});
        root.findViewById(R.id.tv_smsCaptchaCode_time).setOnClickListener(new OnCustomClickListener(){ @Override
    public void onCustomClick(View v){ target.onClick(v); }});

    }

    public void autowired(DoctorRegisterActivity target) {
        target.doctorLoginInitializeServe = new DoctorLoginInitializeServe();
        //stateCopy
        FluxHandler.stateCopy(target, target.doctorLoginInitializeServe);
    }

}
