/*
 * Connects EmailActivity to the framework: one EmailViewBundle is created, wrapped in a ViewBundle
 * and assigned to the activity. Only the constructor phase is forwarded; every other lifecycle
 * call returns false without touching the activity. No view events are bound here, because the
 * activity attaches its own listeners in constructor(), and that method needs viewBundle, so
 * fillViewBundle has to run first. Unlike the certificate screen, no group or service constraint
 * is implemented, so no services are created and no group name is given.
 */
package com.elrivia.ysb.ui.authentication.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ui.authentication.bundle.EmailViewBundle;

import java.util.ArrayList;
import java.util.List;

public class EmailActivity$project$component implements InjectLayoutConstraint<com.elrivia.ysb.ui.authentication.activity.EmailActivity, android.view.View>, InjectCycleConstraint<com.elrivia.ysb.ui.authentication.activity.EmailActivity> {
    @Override
    public List fillViewBundle(com.elrivia.ysb.ui.authentication.activity.EmailActivity target) {
        // The list holds the raw bundle, and the activity field holds a ViewBundle wrapper around
        // that same instance.
        List viewBundleList = new ArrayList<>();
        EmailViewBundle emailBundle = new EmailViewBundle();
        target.viewBundle = new ViewBundle(emailBundle);
        viewBundleList.add(emailBundle);
        return viewBundleList;
    }

    @Override
    public void fillViewEvent(com.elrivia.ysb.ui.authentication.activity.EmailActivity target, android.view.View rootView) {
    }

    @Override
    public boolean callConstructor(com.elrivia.ysb.ui.authentication.activity.EmailActivity target) {
        // Returns true after running the activity's constructor.
        target.constructor();
        return true;
    }

    @Override
    public boolean callBack(com.elrivia.ysb.ui.authentication.activity.EmailActivity target) {
        return false;
    }

    @Override
    public boolean callMount(com.elrivia.ysb.ui.authentication.activity.EmailActivity target) {
        return false;
    }

    @Override
    public boolean callPush(com.elrivia.ysb.ui.authentication.activity.EmailActivity target) {
        return false;
    }

    @Override
    public boolean callRefresh(com.elrivia.ysb.ui.authentication.activity.EmailActivity target) {
        return false;
    }

    @Override
    public boolean callRender(com.elrivia.ysb.ui.authentication.activity.EmailActivity target) {
        return false;
    }

    @Override
    public boolean callUpdate(com.elrivia.ysb.ui.authentication.activity.EmailActivity target) {
        return false;
    }

    @Override
    public int getLayoutResId() {
        // Same layout as the InjectLayout annotation on EmailActivity.
        return R.layout.activity_email;
    }
}
