/*
 * Connects HisProfileActivity to the framework's layout and lifecycle contracts. It gives the
 * layout resource, creates the view bundle and stores it on the activity, and forwards the
 * constructor and mount lifecycle calls, with no click events wired. Both forwarded methods read
 * target.viewBundle, so fillViewBundle must run before either of them.
 */
package com.elrivia.ysb.ui.introduce.activity;

import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.ysb.R;

import java.util.List;

public class HisProfileActivity$project$component implements InjectLayoutConstraint<HisProfileActivity,android.view.View>, InjectCycleConstraint<HisProfileActivity> {
    public int getLayoutResId() {
        return R.layout.activity_his_profile;
    }

    public List fillViewBundle(HisProfileActivity target) {
        List viewBundleList = new java.util.ArrayList();
        com.elrivia.ysb.ui.introduce.bundle.HisProfileViewBundle tempViewBundle;
        tempViewBundle = new com.elrivia.ysb.ui.introduce.bundle.HisProfileViewBundle();
        // The activity keeps the wrapper and the returned list keeps the same bare bundle
        // instance.
        target.viewBundle = new com.elrivia.framework.bundle.ViewBundle<>(tempViewBundle);
        viewBundleList.add(tempViewBundle);
        return viewBundleList;
    }

    public void fillViewEvent(HisProfileActivity target,android.view.View rootView){
        return;
    }

    /**
     * The boolean result tells whether a target method was invoked; only callConstructor and
     * callMount return true here.
     */
    public boolean callConstructor(HisProfileActivity target) {
        target.constructor();
        return true;
    }

    public boolean callMount(HisProfileActivity target) {
        target.mount();
        return true;
    }

    public boolean callRender(HisProfileActivity target) {
        return false;
    }

    public boolean callRefresh(HisProfileActivity target) {
        return false;
    }

    public boolean callPush(HisProfileActivity target) {
        return false;
    }

    public boolean callUpdate(HisProfileActivity target) {
        return false;
    }

    public boolean callBack(HisProfileActivity target) {
        return false;
    }
}
