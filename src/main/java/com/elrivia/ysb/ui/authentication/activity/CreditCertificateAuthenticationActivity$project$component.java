/*
 * Wires CreditCertificateAuthenticationActivity into the framework. It supplies the same layout
 * and group that the activity's annotations name, binds each clickable view id to the activity
 * method with the matching @InjectDispatcher CLICK id, builds the view bundle and forwards
 * lifecycle calls to the @InjectCycle methods. autowired creates the two @InjectService fields and
 * hands each one, along with the activity, to FluxHandler.stateCopy. The activity's constructor()
 * reads both viewBundle and hospitalViewOper, so fillViewBundle and autowired must both have run
 * before callConstructor.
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
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.common.SelectHospitalViewOper;
import com.elrivia.ysb.ui.authentication.bundle.CreditCertificateAuthenticationBundle;

import java.util.ArrayList;
import java.util.List;

/**
 * One object serves four framework roles for the activity: layout, group, lifecycle and service
 * injection.
 */
public class CreditCertificateAuthenticationActivity$project$component implements InjectLayoutConstraint<CreditCertificateAuthenticationActivity, View>,
        InjectGroupConstraint,
        InjectCycleConstraint<CreditCertificateAuthenticationActivity>,
        InjectServiceConstraint<CreditCertificateAuthenticationActivity> {
    @Override
    public int getLayoutResId() {
        // This is the same resource the activity names in its @InjectLayout annotation.
        return R.layout.activity_credit_certificate_authentication;
    }

    @Override
    public void fillViewEvent(CreditCertificateAuthenticationActivity target, View view) {
        view.findViewById(R.id.pll_project_content).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickProjectContent(v);
            }
        });
        view.findViewById(R.id.pll_identity).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickIdentity(v);
            }
        });
        view.findViewById(R.id.pll_subject).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickSubject(v);
            }
        });
        view.findViewById(R.id.pll_professional_title).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickProfessionalTitle(v);
            }
        });
        view.findViewById(R.id.pll_duty).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickDuty(v);
            }
        });
        view.findViewById(R.id.pll_certType).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickCertType(v);
            }
        });
        view.findViewById(R.id.feedbackTv).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickFeedback(v);
            }
        });
        // The commit button goes to clickSubmit, which runs its own checks before calling goNext.
        view.findViewById(R.id.btn_commit).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickSubmit(v);
            }
        });
        // The start and end date rows both go to selectDate in the activity, with a different flag
        // for each.
        view.findViewById(R.id.startTimeLL).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickStart(v);
            }
        });
        view.findViewById(R.id.endTimeLL).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickEnd(v);
            }
        });
    }

    @Override
    public List fillViewBundle(CreditCertificateAuthenticationActivity target) {
        List list = new ArrayList();
        CreditCertificateAuthenticationBundle bundle = new CreditCertificateAuthenticationBundle();
        target.viewBundle = new ViewBundle<>(bundle);
        list.add(bundle);
        return list;
    }

    @Override
    public String getGroup() {
        // This string must stay equal to the activity's @InjectGroup value and to the group name
        // that goNext finishes.
        return "IDENTITY_AUTH_GROUP";
    }

    @Override
    public boolean callUpdate(CreditCertificateAuthenticationActivity target) {
        // Nothing is called here because the activity has no update-cycle method.
        return false;
    }

    @Override
    public boolean callConstructor(CreditCertificateAuthenticationActivity target) {
        // Each of constructor, render, mount and refresh is called on the target, and true is
        // returned after each one.
        target.constructor();
        return true;
    }

    @Override
    public boolean callRender(CreditCertificateAuthenticationActivity target) {
        target.render();
        return true;
    }

    @Override
    public boolean callMount(CreditCertificateAuthenticationActivity target) {
        target.mount();
        return true;
    }

    @Override
    public boolean callRefresh(CreditCertificateAuthenticationActivity target) {
        target.refresh();
        return true;
    }

    @Override
    public boolean callPush(CreditCertificateAuthenticationActivity target) {
        // Push and back return false and call nothing on the target.
        return false;
    }

    @Override
    public boolean callBack(CreditCertificateAuthenticationActivity target) {
        return false;
    }

    @Override
    public void autowired(CreditCertificateAuthenticationActivity target) {
        target.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(target, target.recyclerLayoutViewOper);
        target.hospitalViewOper = new SelectHospitalViewOper();
        FluxHandler.stateCopy(target, target.hospitalViewOper);
    }
}
