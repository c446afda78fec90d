/*
 * Binds CertificateMainActivity to the framework's layout, group, lifecycle and service injection
 * contracts. fillViewBundle sets the activity's viewBundle and autowired sets its
 * systemBarViewOper. The activity's constructor, render and mount hooks dereference those fields,
 * so both setters must run before any hook is called. fillViewEvent routes view clicks to the
 * activity's handlers, and the callX methods tell the caller which lifecycle hooks exist.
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
import com.elrivia.ysb.ui.certificate.bundle.CertificateMainViewBundle;

import java.util.ArrayList;
import java.util.List;

public class CertificateMainActivity$project$component implements InjectLayoutConstraint<CertificateMainActivity, View>, InjectGroupConstraint, InjectCycleConstraint<CertificateMainActivity>, InjectServiceConstraint<CertificateMainActivity> {
    /**
     * Returns a one-element list holding the raw bundle, while the activity keeps the ViewBundle
     * wrapper around that same instance.
     */
    public List fillViewBundle(CertificateMainActivity activity) {
        List bundleList = new ArrayList<>();
        CertificateMainViewBundle viewBundle = new CertificateMainViewBundle();
        // Every viewBundle.getThis() call in the activity reads through this wrapper, so a null
        // here would break all later hooks and handlers.
        activity.viewBundle = new ViewBundle<CertificateMainViewBundle>(viewBundle);
        bundleList.add(viewBundle);
        return bundleList;
    }

    public void fillViewEvent(CertificateMainActivity activity, View view) {
        view.findViewById(R.id.btn_commit).setOnClickListener(new OnCustomClickListener() {
            public void onCustomClick(View v) {
                activity.clickCommit(v);
            }
        });
        view.findViewById(R.id.iv_delete).setOnClickListener(new OnCustomClickListener() {
            public void onCustomClick(View v) {
                activity.clickDelete(v);
            }
        });
        view.findViewById(R.id.tv_close).setOnClickListener(new OnCustomClickListener() {
            public void onCustomClick(View v) {
                activity.clickClose(v);
            }
        });
        // Each of the four keyboard-closing rows and the root view hides the soft input, so a tap
        // on any blank area dismisses the keyboard.
        view.findViewById(R.id.ll_close_keyboard1).setOnClickListener(new OnCustomClickListener() {
            public void onCustomClick(View v) {
                activity.clickCloseKeyboard(v);
            }
        });
        view.findViewById(R.id.ll_close_keyboard2).setOnClickListener(new OnCustomClickListener() {
            public void onCustomClick(View v) {
                activity.clickCloseKeyboard(v);
            }
        });
        view.findViewById(R.id.ll_close_keyboard3).setOnClickListener(new OnCustomClickListener() {
            public void onCustomClick(View v) {
                activity.clickCloseKeyboard(v);
            }
        });
        view.findViewById(R.id.ll_close_keyboard4).setOnClickListener(new OnCustomClickListener() {
            public void onCustomClick(View v) {
                activity.clickCloseKeyboard(v);
            }
        });
        view.findViewById(R.id.rootView).setOnClickListener(new OnCustomClickListener() {
            public void onCustomClick(View v) {
                activity.clickCloseKeyboard(v);
            }
        });
        view.findViewById(R.id.tv_user_agreement).setOnClickListener(new OnCustomClickListener() {
            public void onCustomClick(View v) {
                activity.clickAgreement(v);
            }
        });
        // Both the localized and the English policy label open the same page; mount shows only one
        // of them at a time.
        view.findViewById(R.id.policyTv).setOnClickListener(new OnCustomClickListener() {
            public void onCustomClick(View v) {
                activity.clickProlicy(v);
            }
        });
        view.findViewById(R.id.enPolicyTv).setOnClickListener(new OnCustomClickListener() {
            public void onCustomClick(View v) {
                activity.clickProlicy(v);
            }
        });
    }

    public String getGroup() {
        return "SCORE_CERT_GROUP";
    }

    public int getLayoutResId() {
        return R.layout.activity_certificate_main;
    }

    /**
     * Returns true to report that the activity has a constructor-phase hook and that it ran.
     */
    public boolean callConstructor(CertificateMainActivity activity) {
        activity.constructor();
        return true;
    }

    public boolean callRender(CertificateMainActivity activity) {
        activity.render();
        return true;
    }

    public boolean callMount(CertificateMainActivity activity) {
        activity.mount();
        return true;
    }

    /**
     * Returns false because the activity declares no back, update, refresh or push hook, so these
     * phases do nothing.
     */
    public boolean callBack(CertificateMainActivity activity) {
        return false;
    }

    public boolean callUpdate(CertificateMainActivity activity) {
        return false;
    }

    public boolean callRefresh(CertificateMainActivity activity) {
        return false;
    }

    public boolean callPush(CertificateMainActivity activity) {
        return false;
    }

    /**
     * The operator must exist before callConstructor, which calls hintSystemBar on it.
     */
    public void autowired(CertificateMainActivity activity) {
        activity.systemBarViewOper = new CommonSystemBarViewOper();
        // The new operator is passed together with the activity to FluxHandler.stateCopy right
        // after it is created.
        FluxHandler.stateCopy(activity, activity.systemBarViewOper);
    }
}
