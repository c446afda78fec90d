/*
 * Connects ScholarshipZoneDetailsActivity to the framework's layout, cycle and service injection
 * contracts. It supplies the layout id and builds one view bundle, which it stores on the activity
 * and also returns. It runs constructor and mount through their cycle hooks. It also creates the
 * two view-operation services the activity uses. The render, push, back, refresh and update hooks
 * return false, and fillViewEvent does nothing.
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

public class ScholarshipZoneDetailsActivity$project$component implements InjectLayoutConstraint<ScholarshipZoneDetailsActivity, View>,
        InjectCycleConstraint<ScholarshipZoneDetailsActivity>,
        InjectServiceConstraint<ScholarshipZoneDetailsActivity> {

    @Override
    public int getLayoutResId() {
        return R.layout.activity_scholarship_details_zone;
    }

    @Override
    public void fillViewEvent(ScholarshipZoneDetailsActivity listener, View view) {
    }

    @Override
    public List fillViewBundle(ScholarshipZoneDetailsActivity customActivity) {
        List list = new ArrayList<>();
        CustomScholarshipFragmentViewBundle bundle = new CustomScholarshipFragmentViewBundle();
        // constructor, getData and refreshList all call viewBundle.getThis(), so this field must
        // be set before those methods run.
        customActivity.viewBundle = new ViewBundle<>(bundle);
        list.add(bundle);
        return list;
    }

    @Override
    public boolean callRender(ScholarshipZoneDetailsActivity activity) {
        return false;
    }

    @Override
    public boolean callPush(ScholarshipZoneDetailsActivity activity) {
        return false;
    }

    @Override
    public boolean callBack(ScholarshipZoneDetailsActivity activity) {
        return false;
    }

    @Override
    public boolean callRefresh(ScholarshipZoneDetailsActivity activity) {
        return false;
    }

    @Override
    public boolean callUpdate(ScholarshipZoneDetailsActivity activity) {
        return false;
    }

    @Override
    public boolean callConstructor(ScholarshipZoneDetailsActivity activity) {
        // Only the constructor and mount hooks call into the activity and return true. mount then
        // passes through the dispatcher aspect before its body reads state.
        activity.constructor();
        return true;
    }

    @Override
    public boolean callMount(ScholarshipZoneDetailsActivity activity) {
        activity.mount();
        return true;
    }

    @Override
    public void autowired(ScholarshipZoneDetailsActivity activity) {
        activity.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        // Each service is handed to FluxHandler.stateCopy together with the activity right after
        // it is created, before the activity calls vertical on the recycler service.
        FluxHandler.stateCopy(activity, activity.recyclerLayoutViewOper);
        activity.refreshHeadViewOper = new RefreshHeadViewOper();
        FluxHandler.stateCopy(activity, activity.refreshHeadViewOper);
    }


}
