/*
 * Connects SendSignInServMessageActivity to the framework's layout and lifecycle contracts. It
 * builds the screen's view bundle and stores it on the activity, attaches the confirm-button click
 * handler, and answers each lifecycle hook. Only the constructor and back hooks are forwarded to
 * activity methods and return true. Mount, refresh, push, render and update invoke nothing and
 * return false.
 */
package com.elrivia.ysb.ui.education.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ui.education.bundle.SendSignInServMessageViewBundle;

import java.util.ArrayList;
import java.util.List;

public class SendSignInServMessageActivity$project$component implements InjectLayoutConstraint<SendSignInServMessageActivity, View>, InjectCycleConstraint<SendSignInServMessageActivity> {
    @Override
    public List fillViewBundle(SendSignInServMessageActivity target) {
        List viewBundles = new ArrayList<>();
        SendSignInServMessageViewBundle sendSignInServMessageViewBundle = new SendSignInServMessageViewBundle();
        // The same bundle instance is wrapped into the activity's viewBundle field and placed in
        // the returned list, so viewBundle.getThis() refers to the object handed back to the
        // caller.
        target.viewBundle = new ViewBundle(sendSignInServMessageViewBundle);
        viewBundles.add(sendSignInServMessageViewBundle);
        return viewBundles;
    }

    @Override
    public void fillViewEvent(SendSignInServMessageActivity target, View rootView) {
        // Only btn_confirm gets a listener here; its clicks pass through onCustomClick to the
        // activity's clickView.
        rootView.findViewById(R.id.btn_confirm).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.clickView(view);
            }
        });
    }

    @Override
    public boolean callConstructor(SendSignInServMessageActivity target) {
        target.constructor();
        return true;
    }

    @Override
    public boolean callMount(SendSignInServMessageActivity target) {
        // The activity has no mount step, so nothing is called and false is returned.
        return false;
    }

    @Override
    public boolean callRefresh(SendSignInServMessageActivity target) {
        return false;
    }

    @Override
    public boolean callPush(SendSignInServMessageActivity target) {
        return false;
    }

    @Override
    public boolean callBack(SendSignInServMessageActivity target) {
        target.back();
        return true;
    }

    @Override
    public boolean callRender(SendSignInServMessageActivity target) {
        return false;
    }

    @Override
    public boolean callUpdate(SendSignInServMessageActivity target) {
        return false;
    }

    @Override
    public int getLayoutResId() {
        // The same layout that the activity names in its @InjectLayout annotation.
        return R.layout.activity_send_sign_in_serv_message;
    }
}
