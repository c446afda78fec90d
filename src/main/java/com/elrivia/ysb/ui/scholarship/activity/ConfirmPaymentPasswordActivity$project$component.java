/*
 * Wires ConfirmPaymentPasswordActivity into the framework's injection contracts. It creates the
 * view bundle, attaches the completion-button click, names the layout and routes lifecycle
 * callbacks to the activity. Each call method returns whether the activity handles that stage.
 * Only constructor and back do; the rest return false without touching the target.
 */
package com.elrivia.ysb.ui.scholarship.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ui.scholarship.bundle.SetPaymentPasswordViewBundle;

import java.util.ArrayList;
import java.util.List;

public class ConfirmPaymentPasswordActivity$project$component implements InjectLayoutConstraint<ConfirmPaymentPasswordActivity, View>, InjectCycleConstraint<ConfirmPaymentPasswordActivity> {

    @Override
    public List fillViewBundle(ConfirmPaymentPasswordActivity target) {
        List list = new ArrayList();

        {
            final SetPaymentPasswordViewBundle bundle = new SetPaymentPasswordViewBundle();
            target.viewBundle = new ViewBundle(bundle);
            list.add(bundle);

        }

        return list;
    }

    @Override
    public void fillViewEvent(ConfirmPaymentPasswordActivity target, View view) {

        // Clicks on btn_complete go to clickMessage, which hashes the confirmed entry and submits
        // it.
        view.findViewById(R.id.btn_complete).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.clickMessage(view);
            }
        });

    }

    @Override
    public boolean callConstructor(ConfirmPaymentPasswordActivity target) {

        target.constructor();

        return true;
    }

    @Override
    public boolean callMount(ConfirmPaymentPasswordActivity target) {

        return false;
    }

    @Override
    public boolean callRefresh(ConfirmPaymentPasswordActivity target) {

        return false;
    }

    @Override
    public boolean callBack(ConfirmPaymentPasswordActivity target) {

        target.back();

        return true;
    }

    @Override
    public int getLayoutResId() {
        // Matches the @InjectLayout value declared on the activity.
        return R.layout.activity_set_payment_password;
    }

    @Override
    public boolean callRender(ConfirmPaymentPasswordActivity target) {

        return false;
    }

    @Override
    public boolean callUpdate(ConfirmPaymentPasswordActivity target) {

        return false;
    }

    @Override
    public boolean callPush(ConfirmPaymentPasswordActivity target) {

        return false;
    }
}
