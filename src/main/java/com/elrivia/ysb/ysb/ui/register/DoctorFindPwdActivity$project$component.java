/*
 * Connects DoctorFindPwdActivity to the framework. It supplies the layout, builds the
 * DoctorRegisterViewBundle and stores it on the activity, and sends clicks on the submit button
 * and the SMS code timer view to the activity's onClick. It also creates the
 * DoctorLoginInitializeServe and runs the activity's constructor(). Since constructor() and
 * onClick both dereference the activity's viewBundle field, fillViewBundle has to run before
 * either of them. callConstructor is the only lifecycle hook here that returns true.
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

public class DoctorFindPwdActivity$project$component implements InjectLayoutConstraint<DoctorFindPwdActivity, View>, InjectCycleConstraint<DoctorFindPwdActivity>, InjectServiceConstraint<DoctorFindPwdActivity> {
    @Override
    public List fillViewBundle(DoctorFindPwdActivity doctorFindPwdActivity) {
        // The single bundle goes into the returned list, and the same object, wrapped in a
        // ViewBundle, is assigned to the activity field that every later step reads.
        List<Object> viewBundles = new ArrayList<>();
        DoctorRegisterViewBundle doctorRegisterViewBundle = new DoctorRegisterViewBundle();
        doctorFindPwdActivity.viewBundle = new ViewBundle<>(doctorRegisterViewBundle);
        viewBundles.add(doctorRegisterViewBundle);
        return viewBundles;
    }

    @Override
    public void fillViewEvent(final DoctorFindPwdActivity target, View view) {

        // Both views share one onClick, which tells them apart by view id. Each id must exist in
        // the layout from getLayoutResId, because a missing view makes findViewById return null
        // and the setOnClickListener call throw.
        view.findViewById(R.id.btnRegisterComplete).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.onClick(v);
            }
        });


        view.findViewById(R.id.tv_smsCaptchaCode_time).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public boolean callConstructor(DoctorFindPwdActivity doctorFindPwdActivity) {
        // Returns true after constructor() has set up the title bar. This and callConstructor are
        // the only hooks that act on the activity; the other call* methods return false without
        // touching it.
        doctorFindPwdActivity.constructor();
        return true;
    }

    @Override
    public boolean callBack(DoctorFindPwdActivity doctorFindPwdActivity) {
        return false;
    }

    @Override
    public boolean callMount(DoctorFindPwdActivity doctorFindPwdActivity) {
        return false;
    }

    @Override
    public boolean callPush(DoctorFindPwdActivity doctorFindPwdActivity) {
        return false;
    }

    @Override
    public boolean callRefresh(DoctorFindPwdActivity doctorFindPwdActivity) {
        return false;
    }

    @Override
    public void autowired(DoctorFindPwdActivity target) {
        // Each activity gets its own service instance. The activity is passed first and the
        // service second to stateCopy, and registerCompleteBody later calls initRes on this
        // instance.
        target.doctorLoginInitializeServe = new DoctorLoginInitializeServe();
        FluxHandler.stateCopy(target, target.doctorLoginInitializeServe);
    }

    @Override
    public boolean callRender(DoctorFindPwdActivity doctorFindPwdActivity) {
        return false;
    }

    @Override
    public boolean callUpdate(DoctorFindPwdActivity doctorFindPwdActivity) {
        return false;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_find_pwd;
    }
}
