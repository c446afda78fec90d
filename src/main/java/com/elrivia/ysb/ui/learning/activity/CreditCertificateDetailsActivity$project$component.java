/*
 * Binds CreditCertificateDetailsActivity to its layout and lifecycle hooks for the framework's
 * injection constraints. fillViewBundle creates the activity's view bundle and stores it on the
 * activity, and each callX method reports whether it invoked a matching stage method. Constructor
 * and mount stages are forwarded and return true. Every other stage returns false without touching
 * the activity.
 */
package com.elrivia.ysb.ui.learning.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ui.learning.bundle.CreditCertificateDetailsViewBundle;

import java.util.ArrayList;
import java.util.List;

public class CreditCertificateDetailsActivity$project$component implements InjectLayoutConstraint<CreditCertificateDetailsActivity, View>, InjectCycleConstraint<CreditCertificateDetailsActivity> {
    public List fillViewBundle(CreditCertificateDetailsActivity creditCertificateDetailsActivity) {
        ArrayList arrayList = new ArrayList();
        CreditCertificateDetailsViewBundle creditCertificateDetailsViewBundle = new CreditCertificateDetailsViewBundle();
        // The activity reads viewBundle in both constructor and mount_aroundBody0, so this
        // assignment has to happen before either stage runs.
        creditCertificateDetailsActivity.viewBundle = new ViewBundle<>(creditCertificateDetailsViewBundle);
        arrayList.add(creditCertificateDetailsViewBundle);
        return arrayList;
    }

    public void fillViewEvent(CreditCertificateDetailsActivity creditCertificateDetailsActivity, View view) {
    }

    public int getLayoutResId() {
        return R.layout.activity_credit_certificate_details;
    }

    /**
     * A false return means this stage has no method on the activity.
     */
    public boolean callBack(CreditCertificateDetailsActivity target) {
        return false;
    }

    public boolean callConstructor(CreditCertificateDetailsActivity target) {
        target.constructor();
        return true;
    }

    public boolean callMount(CreditCertificateDetailsActivity target) {
        target.mount();
        return true;
    }

    public boolean callPush(CreditCertificateDetailsActivity target) {
        return false;
    }

    public boolean callRefresh(CreditCertificateDetailsActivity target) {
        return false;
    }

    public boolean callRender(CreditCertificateDetailsActivity target) {
        return false;
    }

    public boolean callUpdate(CreditCertificateDetailsActivity target) {
        return false;
    }
}
