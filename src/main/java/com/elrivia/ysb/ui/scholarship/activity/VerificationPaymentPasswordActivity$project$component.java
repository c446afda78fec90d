/*
 * Connects VerificationPaymentPasswordActivity to the framework in the same way as the setup
 * screen. It also reuses SetPaymentPasswordViewBundle and the activity_set_payment_password
 * layout, so both screens share one set of views. In addition, it reports the group
 * "BANK_CARD_BINDING", the same value as the @InjectGroup annotation on the activity. Only the
 * constructor and back hooks call into the activity and return true; every other hook does nothing
 * and returns false. fillViewBundle has to run before callConstructor, because constructor() reads
 * viewBundle.
 */
package com.elrivia.ysb.ui.scholarship.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectGroupConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ui.scholarship.bundle.SetPaymentPasswordViewBundle;

import java.util.ArrayList;
import java.util.List;

public class VerificationPaymentPasswordActivity$project$component implements InjectLayoutConstraint<VerificationPaymentPasswordActivity, View>,
        InjectGroupConstraint, InjectCycleConstraint<VerificationPaymentPasswordActivity> {
    @Override
    public List fillViewBundle(VerificationPaymentPasswordActivity app) {
        List viewBundles = new ArrayList();
        SetPaymentPasswordViewBundle viewBundle0 = new SetPaymentPasswordViewBundle();
        // Same bundle type as the setup screen, which is why constructor() can relabel tv_title
        // and tv_hint on that shared layout.
        app.viewBundle = new ViewBundle(viewBundle0);
        viewBundles.add(viewBundle0);
        return viewBundles;
    }

    @Override
    public void fillViewEvent(VerificationPaymentPasswordActivity app, View view) {

    }

    @Override
    public String getGroup() {
        // Same string as the activity's @InjectGroup value.
        return "BANK_CARD_BINDING";
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_set_payment_password;
    }

    @Override
    public boolean callConstructor(VerificationPaymentPasswordActivity app) {
        // Runs setup: status bar colouring, slot array, reading type and registering the
        // listeners.
        app.constructor();
        return true;
    }

    @Override
    public boolean callRender(VerificationPaymentPasswordActivity app) {
        return false;
    }

    @Override
    public boolean callBack(VerificationPaymentPasswordActivity app) {
        // A system back press goes through finishActivity(), so the type check applies here too.
        app.back();
        return true;
    }

    @Override
    public boolean callUpdate(VerificationPaymentPasswordActivity app) {
        return false;
    }

    @Override
    public boolean callPush(VerificationPaymentPasswordActivity app) {
        return false;
    }

    @Override
    public boolean callMount(VerificationPaymentPasswordActivity app) {
        return false;
    }

    @Override
    public boolean callRefresh(VerificationPaymentPasswordActivity app) {
        return false;
    }
}
