/*
 * Wires a CreditCertificateActivity to the framework by hand, matching the annotations declared on
 * that activity. fillViewEvent attaches click listeners from the inflated layout to clickChoose,
 * clickFeedback and clickCommit. fillViewBundle creates the screen's bundle and stores it on the
 * target. autowired builds the four view operators and calls FluxHandler.stateCopy from the target
 * to each one. The call* methods tell the framework which lifecycle stages exist: constructor,
 * render, mount and refresh are invoked and report true, while back, push and update call nothing
 * and report false.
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
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.common.SelectHospitalViewOper;
import com.elrivia.ysb.service.viewoper.learning.CreditCertificateViewOper;
import com.elrivia.ysb.service.viewoper.learning.ServInfoErrorTipsViewOper;
import com.elrivia.ysb.ui.learning.bundle.CreditCertificateBundle;

import java.util.ArrayList;
import java.util.List;

public class CreditCertificateActivity$project$component
        implements InjectLayoutConstraint<CreditCertificateActivity, View>, InjectGroupConstraint,
        InjectCycleConstraint<CreditCertificateActivity>, InjectServiceConstraint<CreditCertificateActivity> {
    @Override
    public void fillViewEvent(CreditCertificateActivity target, View view) {
        // Eight selector rows share clickChoose, which receives the clicked view so the operator
        // can branch on its id. Each id must exist in the given view, because the findViewById
        // result is used without a null check.
        view.findViewById(R.id.pll_project_content).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickChoose(v);
            }
        });
        view.findViewById(R.id.pll_subject).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickChoose(v);
            }
        });
        view.findViewById(R.id.pll_duty).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickChoose(v);
            }
        });
        view.findViewById(R.id.pll_hospital_title).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickChoose(v);
            }
        });
        view.findViewById(R.id.pll_start_time).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickChoose(v);
            }
        });
        view.findViewById(R.id.pll_end_time).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickChoose(v);
            }
        });
        view.findViewById(R.id.pll_certType).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickChoose(v);
            }
        });
        view.findViewById(R.id.pll_identity).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickChoose(v);
            }
        });
        // The feedback link and the commit button each have a handler of their own.
        view.findViewById(R.id.feedbackTv).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickFeedback(v);
            }
        });
        view.findViewById(R.id.btn_commit).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickCommit(v);
            }
        });
    }

    /**
     * The single bundle created here is also wrapped in target.viewBundle, so the returned list
     * and target.viewBundle.getThis() refer to the same instance.
     */
    @Override
    public List fillViewBundle(CreditCertificateActivity target) {
        List viewBundles = new ArrayList<>();

        CreditCertificateBundle creditCertificateBundle = new CreditCertificateBundle();
        target.viewBundle = new ViewBundle<>(creditCertificateBundle);
        viewBundles.add(creditCertificateBundle);

        return viewBundles;
    }

    /**
     * Each operator is created new and then passed through FluxHandler.stateCopy from the target,
     * so it works with the activity's state. The activity's lifecycle methods dereference all four
     * fields.
     */
    @Override
    public void autowired(CreditCertificateActivity target) {
        target.certificateViewOper = new CreditCertificateViewOper();
        FluxHandler.stateCopy(target, target.certificateViewOper);
        target.hospitalViewOper = new SelectHospitalViewOper();
        FluxHandler.stateCopy(target, target.hospitalViewOper);
        target.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(target, target.recyclerLayoutViewOper);
        target.errorTipsViewOper = new ServInfoErrorTipsViewOper();
        FluxHandler.stateCopy(target, target.errorTipsViewOper);
    }

    /**
     * Each call* method runs the matching lifecycle method when the activity defines one and
     * returns true. A false return means that stage has no method.
     */
    @Override
    public boolean callConstructor(CreditCertificateActivity target) {
        target.constructor();
        return true;
    }

    /**
     * The activity has no annotated method for back, push or update, so these return false without
     * calling anything.
     */
    @Override
    public boolean callBack(CreditCertificateActivity target) {
        return false;
    }

    @Override
    public boolean callPush(CreditCertificateActivity target) {
        return false;
    }

    @Override
    public boolean callUpdate(CreditCertificateActivity target) {
        return false;
    }

    @Override
    public boolean callRender(CreditCertificateActivity target) {
        target.render();
        return true;
    }

    @Override
    public boolean callMount(CreditCertificateActivity target) {
        target.mount();
        return true;
    }

    @Override
    public boolean callRefresh(CreditCertificateActivity target) {
        target.refresh();
        return true;
    }

    @Override
    public String getGroup() {
        return "IDENTITY_AUTH_GROUP";
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_credit_certificate;
    }
}
