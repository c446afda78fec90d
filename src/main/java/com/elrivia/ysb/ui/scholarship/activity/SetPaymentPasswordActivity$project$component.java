/*
 * Connects SetPaymentPasswordActivity to the framework. It creates the view bundle and stores it
 * in the activity's viewBundle field, reports the layout resource and maps lifecycle hooks onto
 * activity methods. Only the constructor and back hooks call into the activity and return true.
 * Render, update, push, mount and refresh do nothing and return false. fillViewBundle has to run
 * before callConstructor, because constructor() reads viewBundle straight away.
 */
package com.elrivia.ysb.ui.scholarship.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ui.scholarship.bundle.SetPaymentPasswordViewBundle;

import java.util.ArrayList;
import java.util.List;

public class SetPaymentPasswordActivity$project$component implements InjectLayoutConstraint<SetPaymentPasswordActivity, View>,
        InjectCycleConstraint<SetPaymentPasswordActivity> {
    @Override
    public List fillViewBundle(SetPaymentPasswordActivity app) {
        List viewBundles = new ArrayList();
        SetPaymentPasswordViewBundle viewBundle0 = new SetPaymentPasswordViewBundle();
        // Assigning the field here is what gives constructor() a non-null viewBundle; the same
        // inner bundle object is also returned in the list.
        app.viewBundle = new ViewBundle(viewBundle0);
        viewBundles.add(viewBundle0);
        return viewBundles;
    }

    @Override
    public void fillViewEvent(SetPaymentPasswordActivity app, View view) {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_set_payment_password;
    }

    @Override
    public boolean callConstructor(SetPaymentPasswordActivity app) {
        // Runs the activity's setup, which builds the digit slots and registers the keyboard
        // listener.
        app.constructor();
        return true;
    }

    @Override
    public boolean callRender(SetPaymentPasswordActivity app) {
        return false;
    }

    @Override
    public boolean callBack(SetPaymentPasswordActivity app) {
        // Delegates to back(), so a system back press shows the same give-up dialog as the title
        // bar arrow.
        app.back();
        return true;
    }

    @Override
    public boolean callUpdate(SetPaymentPasswordActivity app) {
        return false;
    }

    @Override
    public boolean callPush(SetPaymentPasswordActivity app) {
        return false;
    }

    @Override
    public boolean callMount(SetPaymentPasswordActivity app) {
        return false;
    }

    @Override
    public boolean callRefresh(SetPaymentPasswordActivity app) {
        return false;
    }
}
