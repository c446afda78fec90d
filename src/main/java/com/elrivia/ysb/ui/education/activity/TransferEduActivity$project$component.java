/*
 * Connects TransferEduActivity to the framework. It creates the view bundle, creates both
 * view-operation services, names the layout, and reports constructor, render and mount as the
 * lifecycle hooks it calls.
 */
package com.elrivia.ysb.ui.education.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.education.TransferEduViewOper;
import com.elrivia.ysb.ui.education.bundle.TransferEduViewBundle;

import java.util.ArrayList;
import java.util.List;

public class TransferEduActivity$project$component implements InjectLayoutConstraint<TransferEduActivity, View>, InjectCycleConstraint<TransferEduActivity>, InjectServiceConstraint<TransferEduActivity> {
    @Override
    public List fillViewBundle(TransferEduActivity activity) {
        // The activity's viewBundle is null until this runs, and constructor, render, mount and
        // validateCallBack all read it.
        List bundles = new ArrayList();
        TransferEduViewBundle bundle = new TransferEduViewBundle();
        activity.viewBundle = new ViewBundle<>(bundle);
        bundles.add(bundle);
        return bundles;
    }

    /**
     * Attaches no listeners; the search box's focus listener is set in the activity's constructor
     * hook instead.
     */
    @Override
    public void fillViewEvent(TransferEduActivity activity, View view) {
    }

    @Override
    public void autowired(TransferEduActivity activity) {
        // Both services are created here, and each is passed with the activity to
        // FluxHandler.stateCopy right after creation. Render uses recyclerLayoutViewOper, while
        // mount and clickItem use viewOper, so those fields stay null until this runs.
        activity.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(activity, activity.recyclerLayoutViewOper);
        activity.viewOper = new TransferEduViewOper();
        FluxHandler.stateCopy(activity, activity.viewOper);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_transfer_edu;
    }

    @Override
    public boolean callRefresh(TransferEduActivity activity) {
        return false;
    }

    @Override
    public boolean callRender(TransferEduActivity activity) {
        // Calls render and returns true, as callConstructor and callMount do for their hooks. The
        // remaining call* methods return false.
        activity.render();
        return true;
    }

    @Override
    public boolean callBack(TransferEduActivity activity) {
        return false;
    }

    @Override
    public boolean callConstructor(TransferEduActivity activity) {
        activity.constructor();
        return true;
    }

    @Override
    public boolean callUpdate(TransferEduActivity activity) {
        return false;
    }

    @Override
    public boolean callPush(TransferEduActivity activity) {
        return false;
    }

    @Override
    public boolean callMount(TransferEduActivity activity) {
        activity.mount();
        return true;
    }
}
