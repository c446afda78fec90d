/*
 * Wires ScholarshipQuestionDetailsActivity into the framework's layout, lifecycle and service
 * injection contracts. getLayoutResId gives the same layout the activity's @InjectLayout names.
 * fillViewBundle builds the view holder and stores it on the activity. autowired creates the two
 * view-operation services and passes each, with the activity, to FluxHandler.stateCopy. Only the
 * constructor and mount hooks are forwarded to the activity and report true; the refresh, render,
 * push, update and back hooks do nothing and report false.
 */
package com.elrivia.ysb.ui.im.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.common.RefreshHeadViewOper;
import com.elrivia.ysb.ui.im.bundle.CustomScholarshipFragmentViewBundle;

import java.util.ArrayList;
import java.util.List;

public class ScholarshipQuestionDetailsActivity$project$component implements InjectLayoutConstraint<ScholarshipQuestionDetailsActivity, View>, InjectCycleConstraint<ScholarshipQuestionDetailsActivity>,InjectServiceConstraint<ScholarshipQuestionDetailsActivity> {
    public int getLayoutResId() {
        return R.layout.activity_scholarship_details_zone;
    }
    /**
     * One CustomScholarshipFragmentViewBundle is both wrapped into the activity's viewBundle field
     * and returned as the only list entry. The activity's constructor reads viewBundle.getThis()
     * at once, so this field has to be set before callConstructor runs.
     */
    public List fillViewBundle(ScholarshipQuestionDetailsActivity mainActivity) {
        List instances = new ArrayList();
        CustomScholarshipFragmentViewBundle viewBundle = new CustomScholarshipFragmentViewBundle();
        mainActivity.viewBundle = new ViewBundle(viewBundle);
        instances.add(viewBundle);
        return instances;
    }
    public void fillViewEvent(ScholarshipQuestionDetailsActivity mainActivity, View view) {
    }
    public boolean callConstructor(ScholarshipQuestionDetailsActivity mainActivity) {
        mainActivity.constructor();
        return true;
    }
    public boolean callMount(ScholarshipQuestionDetailsActivity mainActivity) {
        mainActivity.mount();
        return true;
    }
    public boolean callRefresh(ScholarshipQuestionDetailsActivity mainActivity) {
        return false;
    }
    public boolean callRender(ScholarshipQuestionDetailsActivity mainActivity) {
        return false;
    }
    public boolean callPush(ScholarshipQuestionDetailsActivity mainActivity) {
        return false;
    }
    public boolean callUpdate(ScholarshipQuestionDetailsActivity mainActivity) {
        return false;
    }
    public boolean callBack(ScholarshipQuestionDetailsActivity mainActivity) {
        return false;
    }
    /**
     * Each service is assigned to the activity field before stateCopy is called with it. This
     * keeps recyclerLayoutViewOper non-null for the activity's getData and refreshList.
     */
    public void autowired(ScholarshipQuestionDetailsActivity mainActivity) {
        mainActivity.recyclerLayoutViewOper=new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(mainActivity,mainActivity.recyclerLayoutViewOper);
        mainActivity.refreshHeadViewOper=new RefreshHeadViewOper();
        FluxHandler.stateCopy(mainActivity,mainActivity.refreshHeadViewOper);
    }
}
