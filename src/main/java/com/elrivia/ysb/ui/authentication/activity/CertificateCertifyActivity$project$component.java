/*
 * Connects CertificateCertifyActivity to the framework's injection contracts. It builds the two
 * view bundles and assigns them to the activity, binds the submit button, forwards the
 * constructor, render, mount and refresh lifecycle calls, and creates the three view-operation
 * services. The activity's constructor() dereferences viewBundle, infoViewBundle,
 * identityInfoViewOper and buttonEnableViewOper, so fillViewBundle and autowired have to run
 * before callConstructor. The layout id and group name returned here match the activity's
 * InjectLayout and InjectGroup annotations.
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
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.authentication.bundle.AuthInfoViewBundle;
import com.elrivia.ysb.ui.authentication.bundle.CertificateCertifyBundle;

import java.util.ArrayList;
import java.util.List;

public class CertificateCertifyActivity$project$component implements InjectLayoutConstraint<com.elrivia.ysb.ui.authentication.activity.CertificateCertifyActivity, android.view.View>, InjectGroupConstraint, InjectCycleConstraint<com.elrivia.ysb.ui.authentication.activity.CertificateCertifyActivity>, InjectServiceConstraint<com.elrivia.ysb.ui.authentication.activity.CertificateCertifyActivity> {
    @Override
    public List fillViewBundle(com.elrivia.ysb.ui.authentication.activity.CertificateCertifyActivity target) {
        // The returned list holds the raw bundle objects, while the activity fields hold
        // ViewBundle wrappers around those same instances.
        List viewBundleList = new ArrayList<>();
        CertificateCertifyBundle certifyBundle = new CertificateCertifyBundle();
        target.viewBundle = new ViewBundle(certifyBundle);
        viewBundleList.add(certifyBundle);
        AuthInfoViewBundle infoBundle = new AuthInfoViewBundle();
        target.infoViewBundle = new ViewBundle(infoBundle);
        viewBundleList.add(infoBundle);
        return viewBundleList;
    }

    @Override
    public void fillViewEvent(com.elrivia.ysb.ui.authentication.activity.CertificateCertifyActivity target, android.view.View rootView) {
        // Only btn_submit gets a listener here. Its clicks go to clickSubmit, the method the
        // activity annotates as the CLICK handler for that id.
        rootView.findViewById(R.id.btn_submit).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(android.view.View view) {
                target.clickSubmit(view);
            }
        });
    }

    @Override
    public boolean callConstructor(com.elrivia.ysb.ui.authentication.activity.CertificateCertifyActivity target) {
        // Each handled phase calls the matching activity method and returns true.
        target.constructor();
        return true;
    }

    @Override
    public boolean callRender(com.elrivia.ysb.ui.authentication.activity.CertificateCertifyActivity target) {
        target.render();
        return true;
    }

    @Override
    public boolean callMount(com.elrivia.ysb.ui.authentication.activity.CertificateCertifyActivity target) {
        target.mount();
        return true;
    }

    @Override
    public boolean callRefresh(com.elrivia.ysb.ui.authentication.activity.CertificateCertifyActivity target) {
        target.refresh();
        return true;
    }

    @Override
    public boolean callBack(com.elrivia.ysb.ui.authentication.activity.CertificateCertifyActivity target) {
        // Back, push and update have no activity method, so these return false without touching
        // the target.
        return false;
    }

    @Override
    public boolean callPush(com.elrivia.ysb.ui.authentication.activity.CertificateCertifyActivity target) {
        return false;
    }

    @Override
    public boolean callUpdate(com.elrivia.ysb.ui.authentication.activity.CertificateCertifyActivity target) {
        return false;
    }

    @Override
    public void autowired(com.elrivia.ysb.ui.authentication.activity.CertificateCertifyActivity target) {
        // Each service is created new and then passed, together with the activity, to
        // FluxHandler.stateCopy before the next service is made.
        target.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(target, target.recyclerLayoutViewOper);
        target.buttonEnableViewOper = new CommonButtonEnableViewOper();
        FluxHandler.stateCopy(target, target.buttonEnableViewOper);
        target.identityInfoViewOper = new IdentityInfoViewOper();
        FluxHandler.stateCopy(target, target.identityInfoViewOper);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_certificate_certify;
    }

    @Override
    public String getGroup() {
        // This is the group that submit_aroundBody2 finishes, or forwards past, when the flow
        // ends.
        return "IDENTITY_AUTH_GROUP";
    }
}
