/*
 * Connects QuestionSearchActivity to the framework's injection contracts: it supplies the layout
 * id, creates the view bundle, builds the two view-operation services and routes lifecycle stages
 * to the activity. fillViewBundle stores the bundle on activity.viewBundle, and render and mount
 * both read it, so it has to run before them. Only callRender and callMount touch the activity and
 * return true; every other call* method returns false without doing anything.
 */
package com.elrivia.ysb.ui.questionnaire.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.search.SearchQuestionViewOper;
import com.elrivia.ysb.ui.admireman.bundle.AdmireSearchViewBundle;

import java.util.ArrayList;
import java.util.List;

public class QuestionSearchActivity$project$component implements InjectLayoutConstraint<QuestionSearchActivity, View>, InjectCycleConstraint<QuestionSearchActivity>,
        InjectServiceConstraint<QuestionSearchActivity> {

    @Override
    public List fillViewBundle(QuestionSearchActivity activity) {
        // The list and activity.viewBundle wrap the same AdmireSearchViewBundle instance, so
        // whatever fills the returned bundle is what the activity later reads through
        // viewBundle.getThis().
        List lis = new ArrayList();
        AdmireSearchViewBundle bundle = new AdmireSearchViewBundle();
        activity.viewBundle = new ViewBundle<>(bundle);
        lis.add(bundle);
        return lis;
    }

    @Override
    public boolean callConstructor(QuestionSearchActivity activity) {
        return false;
    }

    @Override
    public boolean callRender(QuestionSearchActivity activity) {
        activity.render();
        return true;
    }

    @Override
    public void fillViewEvent(QuestionSearchActivity activity, View inflate) {
    }

    @Override
    public int getLayoutResId() {
        // This must stay equal to the @InjectLayout value on QuestionSearchActivity; the screen
        // reuses the admire search layout, so its ids (etSearch, rvSearch, tv_no_data, title_bar)
        // must exist there.
        return R.layout.activity_admire_search;
    }

    @Override
    public boolean callUpdate(QuestionSearchActivity activity) {
        return false;
    }

    @Override
    public boolean callMount(QuestionSearchActivity activity) {
        activity.mount();
        return true;
    }

    @Override
    public boolean callPush(QuestionSearchActivity activity) {
        return false;
    }

    @Override
    public boolean callRefresh(QuestionSearchActivity activity) {
        return false;
    }

    @Override
    public boolean callBack(QuestionSearchActivity activity) {
        return false;
    }

    @Override
    public void autowired(QuestionSearchActivity activity) {
        // Each service is created and then passed to FluxHandler.stateCopy with the activity,
        // before any lifecycle hook runs; render depends on recyclerLayoutViewOper being set here.
        activity.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(activity, activity.recyclerLayoutViewOper);
        activity.searchQuestionViewOper = new SearchQuestionViewOper();
        FluxHandler.stateCopy(activity, activity.searchQuestionViewOper);
    }
}
