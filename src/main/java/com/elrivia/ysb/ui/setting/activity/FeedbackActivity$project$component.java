/*
 * Connects the feedback screen to the framework: it creates the view bundle and stores it on the
 * activity, binds the title bar's right text to the submit handler, builds the FeedbackViewOper
 * service and hands it the activity's state, and maps lifecycle stages to the activity's annotated
 * methods. Each call method returns true when it ran an activity method and false when the
 * activity has no handler for that stage, as with push and update. The group string matches the
 * activity's @InjectGroup value.
 */
package com.elrivia.ysb.ui.setting.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectGroupConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.setting.FeedbackViewOper;
import com.elrivia.ysb.ui.setting.bundle.FeedbackViewBundle;

import java.util.ArrayList;
import java.util.List;

public class FeedbackActivity$project$component implements InjectLayoutConstraint<FeedbackActivity, View>, InjectGroupConstraint, InjectCycleConstraint<FeedbackActivity>, InjectServiceConstraint<FeedbackActivity> {

    @Override
    public List fillViewBundle(FeedbackActivity activity) {
        List viewBundles = new ArrayList();
        FeedbackViewBundle viewBundle = new FeedbackViewBundle();
        // The activity reaches the bundle through this wrapper while the bundle itself goes into
        // the returned list, so both refer to the same FeedbackViewBundle instance.
        activity.viewBundle = new ViewBundle<>(viewBundle);
        viewBundles.add(viewBundle);
        return viewBundles;
    }

    @Override
    public void fillViewEvent(final FeedbackActivity target, View view) {
        view.findViewById(R.id.tv_right).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View widget) {
                target.click(widget);
            }
        });
    }

    @Override
    public boolean callConstructor(FeedbackActivity activity) {
        activity.constructor();
        return true;
    }

    @Override
    public boolean callRender(FeedbackActivity activity) {
        activity.render();
        return true;
    }

    @Override
    public boolean callMount(FeedbackActivity activity) {
        activity.mount();
        return true;
    }

    @Override
    public boolean callPush(FeedbackActivity activity) {
        return false;
    }

    @Override
    public boolean callRefresh(FeedbackActivity activity) {
        activity.refresh();
        return true;
    }

    @Override
    public boolean callBack(FeedbackActivity activity) {
        activity.back();
        return true;
    }

    @Override
    public boolean callUpdate(FeedbackActivity activity) {
        return false;
    }

    @Override
    public void autowired(FeedbackActivity activity) {
        activity.viewOper = new FeedbackViewOper();
        // Called only after viewOper is assigned, so stateCopy has its target; the service gets
        // the activity's state here.
        FluxHandler.stateCopy(activity, activity.viewOper);
    }

    @Override
    public String getGroup() {
        return "SCREENSHOT_CLOSE";
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_feedback;
    }
}
