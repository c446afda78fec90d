/*
 * Builds the framework wiring for AIQuestionActivity: it supplies the layout, creates the view
 * bundle and the recycler helper, stores them on the activity's fields, and answers the lifecycle
 * hooks. Only the constructor and back hooks call into the activity and report true; every other
 * hook returns false and does nothing.
 */
package com.elrivia.ysb.ysb.ui.work;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ysb.ViewBundle.AIquestionViewBundle;

import java.util.ArrayList;
import java.util.List;

public class AIQuestionActivity$project$component implements InjectLayoutConstraint<com.elrivia.ysb.ysb.ui.work.AIQuestionActivity, android.view.View>,InjectCycleConstraint<com.elrivia.ysb.ysb.ui.work.AIQuestionActivity>,InjectServiceConstraint<com.elrivia.ysb.ysb.ui.work.AIQuestionActivity>{
    @Override
    public List fillViewBundle(com.elrivia.ysb.ysb.ui.work.AIQuestionActivity groundSupportActivity) {
        List result = new ArrayList();
        AIquestionViewBundle activityViewBundle = new AIquestionViewBundle();
        ViewBundle<AIquestionViewBundle> activityViewBundleWrapper = new ViewBundle<AIquestionViewBundle>(activityViewBundle);
        groundSupportActivity.viewBundle = activityViewBundleWrapper;
        result.add(activityViewBundle);
        return result;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_ai_question;
    }

    @Override
    public boolean callMount(AIQuestionActivity activity) {
        return false;
    }

    @Override
    public void autowired(AIQuestionActivity activity) {
        // The helper is created first and then passed with the activity to FluxHandler.stateCopy.
        // That call therefore gets the same instance the activity later uses in mount() and in its
        // click handlers.
        activity.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(activity, activity.recyclerLayoutViewOper);
    }

    @Override
    public boolean callUpdate(AIQuestionActivity activity) {
        return false;
    }

    @Override
    public boolean callRefresh(AIQuestionActivity activity) {
        return false;
    }

    @Override
    public boolean callConstructor(AIQuestionActivity activity) {
        // constructor() dereferences viewBundle, so fillViewBundle must already have run or this
        // throws NullPointerException.
        activity.constructor();
        return true;
    }

    @Override
    public boolean callPush(AIQuestionActivity activity) {
        return false;
    }

    @Override
    public boolean callRender(AIQuestionActivity activity) {
        return false;
    }

    @Override
    public boolean callBack(AIQuestionActivity activity) {
        // Back presses are routed to the activity's back(), which closes the screen.
        activity.back();
        return true;
    }

    @Override
    public void fillViewEvent(AIQuestionActivity activity, View layoutView) {
    }

}
