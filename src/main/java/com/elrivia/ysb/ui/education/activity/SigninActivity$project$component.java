/*
 * Connects SigninActivity to the framework's injection cycle. It builds the activity's view
 * bundle, routes clicks on the scan and count views to the activity's click handler, forwards
 * lifecycle steps to the activity's annotated methods and injects the dialog service. The mount,
 * push and update steps return false without touching the activity, while the other steps call
 * their method and return true. The activity's constructor dereferences viewBundle, which only
 * fillViewBundle assigns, so the bundle must be filled before the constructor step.
 */
package com.elrivia.ysb.ui.education.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.CommonDialogViewOper;
import com.elrivia.ysb.ui.education.bundle.SigninViewBundle;

import java.util.ArrayList;
import java.util.List;

public class SigninActivity$project$component implements InjectLayoutConstraint<SigninActivity, View>, InjectCycleConstraint<SigninActivity>, InjectServiceConstraint<SigninActivity> {
    @Override
    public List fillViewBundle(SigninActivity paramInstance) {
        List viewBundleList = new ArrayList();
        SigninViewBundle viewBundle;

        viewBundle = new SigninViewBundle();
        // The activity's ViewBundle wraps the same SigninViewBundle instance that is added to the
        // returned list.
        paramInstance.viewBundle = new ViewBundle<>(viewBundle);
        viewBundleList.add(viewBundle);

        return viewBundleList;
    }

    @Override
    public void fillViewEvent(final SigninActivity paramInstance, View root) {
        // Both listeners call one click method, which tells the two views apart by id.
        root.findViewById(R.id.tv_scan_sign).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                paramInstance.click(v);
            }
        });

        root.findViewById(R.id.tv_count).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                paramInstance.click(v);
            }
        });
    }

    @Override
    public boolean callConstructor(SigninActivity paramInstance) {
        paramInstance.constructor();
        return true;
    }

    @Override
    public boolean callMount(SigninActivity paramInstance) {

        return false;
    }

    @Override
    public boolean callRender(SigninActivity paramInstance) {
        paramInstance.render();
        return true;
    }

    @Override
    public boolean callPush(SigninActivity paramInstance) {
        return false;
    }

    @Override
    public boolean callUpdate(SigninActivity paramInstance) {

        return false;
    }

    @Override
    public boolean callRefresh(SigninActivity paramInstance) {
        paramInstance.refresh();
        return true;
    }

    @Override
    public boolean callBack(SigninActivity paramInstance) {
        paramInstance.back();
        return true;
    }

    @Override
    public void autowired(SigninActivity paramInstance) {
        CommonDialogViewOper service = new CommonDialogViewOper();
        // The field is set before stateCopy receives the activity and the new service.
        paramInstance.dialogViewOper = service;
        FluxHandler.stateCopy(paramInstance, service);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_sign_in;
    }
}
