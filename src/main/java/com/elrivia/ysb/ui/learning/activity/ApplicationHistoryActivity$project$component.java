/*
 * Wires ApplicationHistoryActivity to the framework. It supplies the layout id, builds and stores
 * the view bundle, and hooks the question icon click to clickQuestion. It creates the two view
 * operators and gives each the activity's flux state. Of the lifecycle callbacks, only constructor
 * and mount are forwarded to the activity.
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
import com.elrivia.ysb.service.viewoper.common.PlaceHolderViewOper;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.learning.bundle.ApplicationHistoryBundle;

import java.util.ArrayList;
import java.util.List;

public class ApplicationHistoryActivity$project$component implements InjectLayoutConstraint<ApplicationHistoryActivity, View>, InjectCycleConstraint<ApplicationHistoryActivity>, InjectServiceConstraint<ApplicationHistoryActivity> {
    public ApplicationHistoryActivity$project$component() {
        super();
    }

    /**
     * activity.viewBundle is set only here, and both constructor and mount read it through
     * getThis. This must run before those callbacks.
     */
    public List fillViewBundle(ApplicationHistoryActivity activity) {
        List list = new ArrayList();
        ApplicationHistoryBundle bundle = new ApplicationHistoryBundle();
        activity.viewBundle = new ViewBundle(bundle);
        list.add(bundle);
        return list;
    }

    public void fillViewEvent(ApplicationHistoryActivity target, View view) {
        // The click on pll_icon_one goes to clickQuestion, the same id named on that method's
        // @InjectDispatcher annotation.
        view.findViewById(R.id.pll_icon_one).setOnClickListener(new OnCustomClickListener() {
            public void onCustomClick(View clicked) {
                target.clickQuestion(clicked);
            }
        });
    }

    /**
     * constructor and mount return true after calling through. Every other callback returns false
     * and calls nothing, since the activity declares only these two cycles.
     */
    public boolean callConstructor(ApplicationHistoryActivity activity) {
        activity.constructor();
        return true;
    }

    public boolean callBack(ApplicationHistoryActivity activity) {
        return false;
    }

    public boolean callMount(ApplicationHistoryActivity activity) {
        activity.mount();
        return true;
    }

    public boolean callPush(ApplicationHistoryActivity activity) {
        return false;
    }

    public boolean callRefresh(ApplicationHistoryActivity activity) {
        return false;
    }

    public boolean callRender(ApplicationHistoryActivity activity) {
        return false;
    }

    public boolean callUpdate(ApplicationHistoryActivity activity) {
        return false;
    }

    public int getLayoutResId() {
        return R.layout.activity_application_history;
    }

    /**
     * Each operator gets the activity's state right after it is created. mount later uses both
     * through the activity fields.
     */
    public void autowired(ApplicationHistoryActivity activity) {
        activity.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(activity, activity.recyclerLayoutViewOper);
        activity.placeHolderViewOper = new PlaceHolderViewOper();
        FluxHandler.stateCopy(activity, activity.placeHolderViewOper);
    }
}
