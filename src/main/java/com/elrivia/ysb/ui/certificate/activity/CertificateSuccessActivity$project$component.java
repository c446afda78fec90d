/*
 * Adapter the framework drives for CertificateSuccessActivity. The cycle calls forward to the
 * activity's constructor, render, mount and back methods and return true; push, refresh and update
 * have no matching method and return false. autowired builds the three view operators and copies
 * the activity's state into each. fillViewBundle creates the view bundle, stores its wrapper on
 * the activity and returns the bare bundle in a one-item list. fillViewEvent wires the two
 * clickable views, and the layout id and group name match the activity's annotations.
 */
package com.elrivia.ysb.ui.certificate.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectGroupConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.CommonSystemBarViewOper;
import com.elrivia.ysb.service.viewoper.common.MobileBookUploadViewOper;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.certificate.bundle.CertificateSuccessViewBundle;

import java.util.ArrayList;
import java.util.List;

public class CertificateSuccessActivity$project$component implements InjectCycleConstraint<CertificateSuccessActivity>,
        InjectServiceConstraint<CertificateSuccessActivity>, InjectLayoutConstraint<CertificateSuccessActivity, View>, InjectGroupConstraint {

    /**
     * Returns false without touching the target, as refresh and update below also do.
     */
    @Override
    public boolean callPush(CertificateSuccessActivity target) {
        return false;
    }

    @Override
    public boolean callRefresh(CertificateSuccessActivity target) {
        return false;
    }

    @Override
    public boolean callConstructor(CertificateSuccessActivity target) {
        target.constructor();
        return true;
    }

    @Override
    public boolean callRender(CertificateSuccessActivity target) {
        target.render();
        return true;
    }

    @Override
    public boolean callMount(CertificateSuccessActivity target) {
        target.mount();
        return true;
    }

    @Override
    public boolean callUpdate(CertificateSuccessActivity target) {
        return false;
    }

    @Override
    public boolean callBack(CertificateSuccessActivity target) {
        target.back();
        return true;
    }

    @Override
    public void autowired(CertificateSuccessActivity target) {
        // Each operator is assigned to its field first and then passed, with the activity, to
        // FluxHandler.stateCopy.
        target.systemBarViewOper = new CommonSystemBarViewOper();
        FluxHandler.stateCopy(target, target.systemBarViewOper);
        target.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(target, target.recyclerLayoutViewOper);
        target.mobileBookUploadViewOper = new MobileBookUploadViewOper();
        FluxHandler.stateCopy(target, target.mobileBookUploadViewOper);
    }

    @Override
    public List fillViewBundle(CertificateSuccessActivity target) {
        List viewBundles = new ArrayList();
        CertificateSuccessViewBundle temp = new CertificateSuccessViewBundle();
        // The activity keeps the ViewBundle wrapper while the returned list holds the bare bundle,
        // so both refer to the same object.
        target.viewBundle = new ViewBundle<CertificateSuccessViewBundle>(temp);
        viewBundles.add(temp);
        return viewBundles;
    }

    @Override
    public void fillViewEvent(CertificateSuccessActivity target, View view) {
        // btn_next leads to clickNext and ll_cant_get_phone to clickFriend, the same ids named in
        // the activity's InjectDispatcher annotations; the inflated view must contain both ids.
        view.findViewById(R.id.btn_next).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickNext(v);
            }
        });
        view.findViewById(R.id.ll_cant_get_phone).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.clickFriend(view);
            }
        });

    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_certificate_success;
    }

    @Override
    public String getGroup() {
        // Same group name the activity passes to ContextHandler.finishGroup after a successful
        // login.
        return "SCORE_CERT_GROUP";
    }
}
