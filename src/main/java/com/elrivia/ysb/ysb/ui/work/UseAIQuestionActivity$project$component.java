/*
 * Connects UseAIQuestionActivity to the framework by giving it its layout, its view bundle, its
 * view operators and its lifecycle hooks. The constructor, mount and back hooks forward to the
 * activity and return true. The remaining hooks do nothing and return false. autowired builds the
 * two operators that the activity uses to fill its list.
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
import com.elrivia.ysb.service.viewoper.learning.LearningManageViewOper;
import com.elrivia.ysb.ysb.ViewBundle.NewUseAIquestionViewBundle;

import java.util.ArrayList;
import java.util.List;

public class UseAIQuestionActivity$project$component implements InjectLayoutConstraint<UseAIQuestionActivity, View>, InjectCycleConstraint<UseAIQuestionActivity>, InjectServiceConstraint<UseAIQuestionActivity> {
    @Override
    public boolean callConstructor(UseAIQuestionActivity activity) {
        activity.constructor();
        return true;
    }

    @Override
    public boolean callMount(UseAIQuestionActivity activity) {
        activity.mount();
        return true;
    }

    @Override
    public boolean callBack(UseAIQuestionActivity activity) {
        activity.back();
        return true;
    }

    /**
     * Each operator is created and then handed to FluxHandler.stateCopy together with the
     * activity, before the next operator is made.
     */
    @Override
    public void autowired(UseAIQuestionActivity activity) {
        // recyclerLayoutViewOper is a static field, so each call replaces the operator that every
        // instance of the activity sees.
        activity.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(activity, activity.recyclerLayoutViewOper);
        activity.viewOper = new LearningManageViewOper();
        FluxHandler.stateCopy(activity, activity.viewOper);
    }

    @Override
    public boolean callPush(UseAIQuestionActivity activity) {
        return false;
    }

    @Override
    public boolean callRefresh(UseAIQuestionActivity activity) {
        return false;
    }

    @Override
    public boolean callRender(UseAIQuestionActivity activity) {
        return false;
    }

    @Override
    public boolean callUpdate(UseAIQuestionActivity activity) {
        return false;
    }

    @Override
    public void fillViewEvent(UseAIQuestionActivity activity, View view) {
    }

    /**
     * constructor and mount both read activity.viewBundle, and in the code shown only this method
     * sets it.
     */
    @Override
    public List fillViewBundle(UseAIQuestionActivity activity) {
        List viewBundles = new ArrayList<>();
        NewUseAIquestionViewBundle useAIquestionViewBundle = new NewUseAIquestionViewBundle();
        activity.viewBundle = new ViewBundle(useAIquestionViewBundle);
        viewBundles.add(useAIquestionViewBundle);
        return viewBundles;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_use_ai_question;
    }

}
