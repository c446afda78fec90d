/*
 * Connects ThankShareResultActivity to the framework. It creates the view bundle, binds the
 * confirm button to clickConfirm, names the layout and the GROUP_THANK group, and reports mount as
 * the only lifecycle hook it calls.
 */
package com.elrivia.ysb.ui.education.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectGroupConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ui.education.bundle.ThankShareResultViewBundle;

import java.util.ArrayList;
import java.util.List;

public class ThankShareResultActivity$project$component implements InjectLayoutConstraint<ThankShareResultActivity, View>, InjectGroupConstraint, InjectCycleConstraint<ThankShareResultActivity> {
    @Override
    public List fillViewBundle(ThankShareResultActivity activity) {
        // The activity's viewBundle field stays null until this runs, and every display method in
        // the activity reads it through getThis(). The returned list holds just this one bundle.
        List bundles = new ArrayList();
        ThankShareResultViewBundle bundle = new ThankShareResultViewBundle();
        activity.viewBundle = new ViewBundle<>(bundle);
        bundles.add(bundle);
        return bundles;
    }

    @Override
    public void fillViewEvent(ThankShareResultActivity activity, View view) {
        // Matches the @InjectDispatcher on clickConfirm, so a click on tv_confirm calls it with
        // the clicked view.
        view.findViewById(R.id.tv_confirm).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View clickedView) {
                activity.clickConfirm(clickedView);
            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_thank_share_result;
    }

    @Override
    public boolean callMount(ThankShareResultActivity activity) {
        // Calls mount and returns true. Every other call* method below returns false without
        // touching the activity.
        activity.mount();
        return true;
    }

    @Override
    public boolean callRefresh(ThankShareResultActivity activity) {
        return false;
    }

    @Override
    public boolean callRender(ThankShareResultActivity activity) {
        return false;
    }

    @Override
    public boolean callBack(ThankShareResultActivity activity) {
        return false;
    }

    @Override
    public boolean callConstructor(ThankShareResultActivity activity) {
        return false;
    }

    @Override
    public boolean callUpdate(ThankShareResultActivity activity) {
        return false;
    }

    @Override
    public boolean callPush(ThankShareResultActivity activity) {
        return false;
    }

    @Override
    public String getGroup() {
        // Must equal the @InjectGroup value on the activity and the name clickConfirm passes to
        // finishGroup.
        return "GROUP_THANK";
    }
}
