/*
 * Wires CertificatePhoneEnsureActivity into the framework's injection steps. It supplies the
 * layout id and group name, builds the view bundle, attaches click listeners from five views to
 * the activity's handlers, runs the constructor hook and creates the two view-operation services.
 * The activity's constructor method reads viewBundle and commonButtonEnableViewOper, so
 * fillViewBundle and autowired must run before callConstructor, or those fields are still null.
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
import com.elrivia.ysb.service.viewoper.common.CommonButtonEnableViewOper;
import com.elrivia.ysb.service.viewoper.register.RegisterInputCodeViewOper;
import com.elrivia.ysb.ui.certificate.bundle.CertificatePhoneEnsureViewBundle;

import java.util.ArrayList;
import java.util.List;

public class CertificatePhoneEnsureActivity$project$component implements InjectLayoutConstraint<CertificatePhoneEnsureActivity, View>, InjectGroupConstraint, InjectCycleConstraint<CertificatePhoneEnsureActivity>, InjectServiceConstraint<CertificatePhoneEnsureActivity> {
    @Override
    public List fillViewBundle(CertificatePhoneEnsureActivity target) {
        // The returned list and target.viewBundle refer to the same
        // CertificatePhoneEnsureViewBundle instance, so anything the framework fills in through
        // the list is seen through the activity's wrapper.
        List viewBundles = new ArrayList<>();
        CertificatePhoneEnsureViewBundle that0;
        viewBundles.add(that0 = new CertificatePhoneEnsureViewBundle());
        target.viewBundle = new ViewBundle<>(that0);
        return viewBundles;
    }

    @Override
    public String getGroup() {
        // Matches the activity's @InjectGroup value and the group that goLogin passes to
        // ContextHandler.finishGroup.
        return "SCORE_CERT_GROUP";
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_certificate_phone_ensure;
    }

    @Override
    public void fillViewEvent(final CertificatePhoneEnsureActivity target, View that) {
        // Each view is looked up by id in the inflated root, and each listener forwards the
        // clicked view to exactly one handler. A missing id makes findViewById return null, and
        // setOnClickListener then throws.
        that.findViewById(R.id.checkbox_password).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickShowPassword(v);
            }
        });
        that.findViewById(R.id.ll_delete_phone).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickDeletePhone(v);
            }
        });
        that.findViewById(R.id.btn_get_code).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickGetCode(v);
            }
        });
        that.findViewById(R.id.btn_commit).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickCommit(v);
            }
        });
        that.findViewById(R.id.tv_go_login).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.goLogin(v);
            }
        });
    }

    @Override
    public boolean callConstructor(CertificatePhoneEnsureActivity target) {
        // Only the constructor hook is forwarded to the activity and reports true. The mount,
        // back, render, update, push and refresh hooks below return false without touching the
        // target.
        target.constructor();
        return true;
    }

    @Override
    public boolean callMount(CertificatePhoneEnsureActivity target) {
        return false;
    }

    @Override
    public boolean callBack(CertificatePhoneEnsureActivity target) {
        return false;
    }

    @Override
    public boolean callRender(CertificatePhoneEnsureActivity target) {
        return false;
    }

    @Override
    public boolean callUpdate(CertificatePhoneEnsureActivity target) {
        return false;
    }

    @Override
    public boolean callPush(CertificatePhoneEnsureActivity target) {
        return false;
    }

    @Override
    public boolean callRefresh(CertificatePhoneEnsureActivity target) {
        return false;
    }

    @Override
    public void autowired(CertificatePhoneEnsureActivity target) {
        // Each service is created and assigned to the target before FluxHandler.stateCopy is
        // called with the target and that service.
        target.viewOper = new RegisterInputCodeViewOper();
        FluxHandler.stateCopy(target, target.viewOper);
        target.commonButtonEnableViewOper = new CommonButtonEnableViewOper();
        FluxHandler.stateCopy(target, target.commonButtonEnableViewOper);
    }
}
