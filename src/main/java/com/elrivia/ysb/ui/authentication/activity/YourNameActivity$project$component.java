/*
 * Connects YourNameActivity to the injection framework without reflection. It builds the view
 * bundle, sets the activity's viewBundle field, and installs the name view service, sharing the
 * activity's state with it. It also reports the layout and group. Of the lifecycle steps, only the
 * constructor is forwarded.
 */
package com.elrivia.ysb.ui.authentication.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectGroupConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.personal.YourNameViewOper;
import com.elrivia.ysb.ui.authentication.bundle.YourNameBundle;

import java.util.ArrayList;
import java.util.List;

public class YourNameActivity$project$component implements InjectLayoutConstraint<YourNameActivity, View>, InjectGroupConstraint, InjectCycleConstraint<YourNameActivity>, InjectServiceConstraint<YourNameActivity> {
    /**
     * The returned list and the activity's viewBundle field hold the same bundle instance.
     */
    public List fillViewBundle(YourNameActivity activity) {
        List viewBundles = new ArrayList<>();
        YourNameBundle yourNameBundle = new YourNameBundle();
        activity.viewBundle = new ViewBundle<YourNameBundle>(yourNameBundle);
        viewBundles.add(yourNameBundle);
        return viewBundles;
    }

    public String getGroup() {
        return "IDENTITY_AUTH_GROUP";
    }

    /**
     * Left empty because the activity declares no click dispatchers.
     */
    public void fillViewEvent(YourNameActivity activity, View view) {
    }

    public boolean callConstructor(YourNameActivity activity) {
        activity.constructor();
        return true;
    }

    /**
     * A false result tells the framework that the activity defines no handler for that step.
     */
    public boolean callPush(YourNameActivity activity) {
        return false;
    }

    public boolean callRefresh(YourNameActivity activity) {
        return false;
    }

    public boolean callBack(YourNameActivity activity) {
        return false;
    }

    public boolean callRender(YourNameActivity activity) {
        return false;
    }

    public boolean callMount(YourNameActivity activity) {
        return false;
    }

    public boolean callUpdate(YourNameActivity activity) {
        return false;
    }

    /**
     * The service is created before stateCopy so that it shares the activity's state.
     */
    public void autowired(YourNameActivity activity) {
        activity.viewOper = new YourNameViewOper();
        FluxHandler.stateCopy(activity, activity.viewOper);
    }

    public int getLayoutResId() {
        return R.layout.activity_your_name;
    }
}
