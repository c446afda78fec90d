/*
 * Wires DoctorWelletDetailsActivity into the framework's injection. It names the layout and
 * creates the view bundle the activity reads through viewBundle. It also builds the
 * RecyclerLayoutViewOper helper and routes the constructor, mount and back lifecycle stages to the
 * activity's methods. viewBundle and recyclerLayoutViewOper are assigned only here, and both are
 * dereferenced in the mount body, so fillViewBundle and autowired must run before callMount.
 */
package com.elrivia.ysb.ysb.ui.my.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ysb.ui.my.bundle.DoctorWelletDetailsViewBundle;

import java.util.ArrayList;
import java.util.List;

public class DoctorWelletDetailsActivity$project$component implements InjectLayoutConstraint<DoctorWelletDetailsActivity, View>, InjectCycleConstraint<DoctorWelletDetailsActivity>, InjectServiceConstraint<DoctorWelletDetailsActivity> {

    @Override
    public int getLayoutResId() {
        return R.layout.activity_wellet_details;
    }

    @Override
    public List fillViewBundle(DoctorWelletDetailsActivity as) {
        List viewBundles = new ArrayList();
        DoctorWelletDetailsViewBundle bundle = new DoctorWelletDetailsViewBundle();
        as.viewBundle = new ViewBundle(bundle);
        viewBundles.add(bundle);

        return viewBundles;
    }

    @Override
    public void fillViewEvent(DoctorWelletDetailsActivity as, View v) {
    }

    /**
     * Each call method returns true only when it has invoked a method on the activity; push,
     * refresh, render and update invoke nothing and return false.
     */
    @Override
    public boolean callPush(DoctorWelletDetailsActivity as) {
        return false;
    }

    @Override
    public boolean callMount(DoctorWelletDetailsActivity as) {
        as.mount();
        return true;
    }

    @Override
    public boolean callBack(DoctorWelletDetailsActivity as) {
        as.back();
        return true;
    }


    @Override
    public boolean callRefresh(DoctorWelletDetailsActivity as) {
        return false;
    }

    @Override
    public boolean callRender(DoctorWelletDetailsActivity as) {
        return false;
    }


    @Override
    public boolean callConstructor(DoctorWelletDetailsActivity as) {
        as.constructor();
        return true;
    }

    @Override
    public boolean callUpdate(DoctorWelletDetailsActivity as) {
        return false;
    }

    /**
     * Passes both the activity and the new helper to FluxHandler.stateCopy right after creating
     * the helper, before any lifecycle stage can use it.
     */
    @Override
    public void autowired(DoctorWelletDetailsActivity as) {
        as.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(as, as.recyclerLayoutViewOper);
    }
}
