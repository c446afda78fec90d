/*
 * Binds LearningManagementActivity to its layout, click handlers, lifecycle hooks and injected
 * service for the framework. fillViewBundle creates and stores the view bundle, and fillViewEvent
 * attaches click listeners on the inflated root view. autowired creates the view operator that the
 * activity's constructor stage calls into. Of the stage callbacks, only constructor and refresh
 * are forwarded and return true.
 */
package com.elrivia.ysb.ui.learning.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.learning.LearningManageViewOper;
import com.elrivia.ysb.ui.learning.bundle.LearningManagementBundle;

import java.util.ArrayList;
import java.util.List;

public class LearningManagementActivity$project$component implements InjectLayoutConstraint<LearningManagementActivity, View>, InjectCycleConstraint<LearningManagementActivity>, InjectServiceConstraint<LearningManagementActivity> {
    public List fillViewBundle(LearningManagementActivity learningManagementActivity) {
        ArrayList arrayList = new ArrayList();
        LearningManagementBundle learningManagementBundle = new LearningManagementBundle();
        // The activity's constructor passes viewBundle.getThis() to viewOper.init, so this must
        // run first.
        learningManagementActivity.viewBundle = new ViewBundle<>(learningManagementBundle);
        arrayList.add(learningManagementBundle);
        return arrayList;
    }

    public int getLayoutResId() {
        // Matches the activity's @InjectLayout value. The resource is spelled "mangement".
        return R.layout.activity_learning_mangement;
    }

    /**
     * Every id looked up here must exist in the layout, because findViewById would otherwise
     * return null and setting its listener would throw.
     */
    public void fillViewEvent(LearningManagementActivity target, View view) {
        // The two title tabs share one handler, and clickTitle tells them apart by view id.
        view.findViewById(R.id.tv_learning_portfolios).setOnClickListener(new OnCustomClickListener() {
            public void onCustomClick(View view) {
                target.clickTitle(view);
            }
        });
        view.findViewById(R.id.tv_grants_record).setOnClickListener(new OnCustomClickListener() {
            public void onCustomClick(View view) {
                target.clickTitle(view);
            }
        });
        // Both certificate cards go to clickCreditCertificate, which shows a dialog for
        // cv_certificate and runs the application checks for the other id.
        view.findViewById(R.id.cv_certificate).setOnClickListener(new OnCustomClickListener() {
            public void onCustomClick(View view) {
                target.clickCreditCertificate(view);
            }
        });
        view.findViewById(R.id.cv_apply_certificate).setOnClickListener(new OnCustomClickListener() {
            public void onCustomClick(View view) {
                target.clickCreditCertificate(view);
            }
        });
        view.findViewById(R.id.rl_back_arrow).setOnClickListener(new OnCustomClickListener() {
            public void onCustomClick(View view) {
                target.clickBack(view);
            }
        });
        // The more icon's handler branches on the currently selected tab.
        view.findViewById(R.id.pll_icon_one).setOnClickListener(new OnCustomClickListener() {
            public void onCustomClick(View view) {
                target.clickMore(view);
            }
        });
    }

    public boolean callConstructor(LearningManagementActivity target) {
        target.constructor();
        return true;
    }

    public boolean callRefresh(LearningManagementActivity target) {
        target.refresh();
        return true;
    }

    /**
     * viewOper must be set before the constructor stage, since constructor calls viewOper.init
     * right away.
     */
    public void autowired(LearningManagementActivity learningManagementActivity) {
        learningManagementActivity.viewOper = new LearningManageViewOper();
        // The activity and its new view operator are then both passed to FluxHandler.stateCopy.
        FluxHandler.stateCopy(learningManagementActivity, learningManagementActivity.viewOper);
    }

    /**
     * Stages that return false have no method on the activity.
     */
    public boolean callBack(LearningManagementActivity target) {
        return false;
    }

    public boolean callMount(LearningManagementActivity target) {
        return false;
    }

    public boolean callPush(LearningManagementActivity target) {
        return false;
    }

    public boolean callRender(LearningManagementActivity target) {
        return false;
    }

    public boolean callUpdate(LearningManagementActivity target) {
        return false;
    }
}
