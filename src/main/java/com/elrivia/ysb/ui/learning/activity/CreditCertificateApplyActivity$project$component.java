/*
 * Binds CreditCertificateApplyActivity to the framework's layout, group, lifecycle and service
 * contracts. It supplies the layout and the group name, creates the view bundle and attaches the
 * three click listeners. It creates the two injected operators and forwards only the mount and
 * refresh stages to the activity.
 */
package com.elrivia.ysb.ui.learning.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectGroupConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.learning.CreditCertificateApplyViewOper;
import com.elrivia.ysb.service.viewoper.learning.ServInfoErrorTipsViewOper;
import com.elrivia.ysb.ui.learning.bundle.CreditCertificateApplyViewBundle;

import java.util.ArrayList;
import java.util.List;

public class CreditCertificateApplyActivity$project$component implements InjectLayoutConstraint<CreditCertificateApplyActivity, View>, InjectGroupConstraint, InjectCycleConstraint<CreditCertificateApplyActivity>, InjectServiceConstraint<CreditCertificateApplyActivity> {
    @Override
    public int getLayoutResId() {
        return R.layout.activity_credit_certificate_apply;
    }

    @Override
    public String getGroup() {
        // Must equal the activity's @InjectGroup value and the name passed to
        // ContextHandler.finishGroup after a successful apply, or that call would not match this
        // activity.
        return "GROUP_CREDIT_APPLY";
    }


    @Override
    public List fillViewBundle(CreditCertificateApplyActivity target) {
        List bundleList=new ArrayList();
        CreditCertificateApplyViewBundle bundle0 = new CreditCertificateApplyViewBundle();
        // The activity reads this bundle in every handler and in check(), so it must be filled
        // before mount or any click.
        target.viewBundle = new  ViewBundle( bundle0);
        bundleList.add(bundle0);
        return bundleList;
    }

    @Override
    public void fillViewEvent(final CreditCertificateApplyActivity target, View view) {
        // Each id matches the id in the activity's @InjectDispatcher annotation; if the layout
        // lacks one, findViewById returns null and setOnClickListener throws.
        view.findViewById(R.id.pll_project_content).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                // The listener only forwards the clicked view; selection logic stays in the
                // activity.
                target.clickSelectTrainContent(view);
            }
        });
        view.findViewById(R.id.pll_certType).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.clickSelectCertType(view);
            }
        });
        // This button is also the view enabled or disabled by the activity's check().
        view.findViewById(R.id.btn_credit_apply).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.clickApply(view);
            }
        });
    }

    @Override
    public boolean callMount(CreditCertificateApplyActivity target) {
        // Returns true only for stages the activity implements; every other stage returns false
        // without a call.
        target.mount();
        return true;
    }

    @Override
    public boolean callRefresh(CreditCertificateApplyActivity target) {
        // Refresh lets the activity show the training content chosen on the select screen after
        // returning.
        target.refresh();
        return true;
    }


    @Override
    public boolean callRender(CreditCertificateApplyActivity target) {
        
        return false;
    }

    @Override
    public boolean callPush(CreditCertificateApplyActivity target) {
        
        return false;
    }


    @Override
    public boolean callUpdate(CreditCertificateApplyActivity target) {
        
        return false;
    }

    @Override
    public boolean callBack(CreditCertificateApplyActivity target) {
        
        return false;
    }

    @Override
    public boolean callConstructor(CreditCertificateApplyActivity target) {
        
        return false;
    }


    @Override
    public void autowired(CreditCertificateApplyActivity target) {
        // Each operator is created and passed to FluxHandler.stateCopy before the next, and both
        // are ready before mount calls viewOper.setData.
        target.viewOper = new CreditCertificateApplyViewOper();
        FluxHandler.stateCopy(target, target.viewOper);
        target.errorTipsViewOper = new ServInfoErrorTipsViewOper();
        FluxHandler.stateCopy(target, target.errorTipsViewOper);
    }


}
