/*
 * Connects QrCodeAuthActivity to the framework's injection contracts. It creates and assigns the
 * two view bundles, creates the two view services, binds the next button to clickSubmit, and
 * reports which lifecycle hooks the activity has. Each callX method either calls the matching
 * activity method and returns true, or returns false without calling anything where the activity
 * has no such hook. The group name and layout repeat the activity's annotations.
 */
package com.elrivia.ysb.ui.authentication.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectGroupConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.authentication.IdentityInfoViewOper;
import com.elrivia.ysb.service.viewoper.common.CommonButtonEnableViewOper;
import com.elrivia.ysb.ui.authentication.bundle.AuthInfoViewBundle;
import com.elrivia.ysb.ui.authentication.bundle.QrCodeAuthBundle;

import java.util.ArrayList;
import java.util.List;

public class QrCodeAuthActivity$project$component implements InjectCycleConstraint<QrCodeAuthActivity>,
        InjectServiceConstraint<QrCodeAuthActivity>,
        InjectGroupConstraint,
        InjectLayoutConstraint<QrCodeAuthActivity, View> {
    @Override
    public List fillViewBundle(QrCodeAuthActivity target) {
        List mList = new ArrayList();
        QrCodeAuthBundle qrCodeAuthBundle = new QrCodeAuthBundle();
        target.viewBundle = new ViewBundle<>(qrCodeAuthBundle);
        mList.add(qrCodeAuthBundle);
        AuthInfoViewBundle authInfoViewBundle = new AuthInfoViewBundle();
        target.infoViewBundle = new ViewBundle<>(authInfoViewBundle);
        mList.add(authInfoViewBundle);
        return mList;
    }

    @Override
    public void autowired(QrCodeAuthActivity target) {
        // constructor() dereferences both services, so these fields must be filled before it runs;
        // each service is handed to FluxHandler.stateCopy straight after it is created.
        target.buttonEnableViewOper = new CommonButtonEnableViewOper();
        FluxHandler.stateCopy(target, target.buttonEnableViewOper);
        target.identityInfoViewOper = new IdentityInfoViewOper();
        FluxHandler.stateCopy(target, target.identityInfoViewOper);
    }

    @Override
    public void fillViewEvent(QrCodeAuthActivity target, View rootView) {
        // Only btn_next gets a listener; a tap forwards the view to clickSubmit, which then goes
        // through the dispatcher path.
        rootView.findViewById(R.id.btn_next).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickSubmit(v);
            }
        });
    }

    @Override
    public boolean callConstructor(QrCodeAuthActivity target) {
        target.constructor();
        return true;
    }

    @Override
    public boolean callMount(QrCodeAuthActivity target) {
        return false;
    }

    @Override
    public boolean callPush(QrCodeAuthActivity target) {
        target.push();
        return true;
    }

    @Override
    public boolean callBack(QrCodeAuthActivity target) {
        return false;
    }

    @Override
    public boolean callRender(QrCodeAuthActivity target) {
        return false;
    }

    @Override
    public boolean callUpdate(QrCodeAuthActivity target) {
        return false;
    }

    @Override
    public String getGroup() {
        // Must match the @InjectGroup value and the group name that goForwardFinish finishes or
        // forwards.
        return "IDENTITY_AUTH_GROUP";
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_auth_face_to_face;
    }

    @Override
    public boolean callRefresh(QrCodeAuthActivity target) {
        target.refresh();
        return true;
    }
}
