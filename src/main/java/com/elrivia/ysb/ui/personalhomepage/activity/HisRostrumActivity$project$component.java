/*
 * Connects HisRostrumActivity to the framework's layout, lifecycle and service contracts.
 * fillViewBundle creates the view bundle and assigns it to target.viewBundle, and autowired
 * creates both view operators. constructor() reads viewBundle and viewOper, so both of these
 * methods must have run before callConstructor. Each callX method returns true only when it calls
 * a method on the activity, which here is constructor, mount or render; back, push, refresh and
 * update return false.
 */
package com.elrivia.ysb.ui.personalhomepage.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.personalhomepage.HisRostrumViewOper;
import com.elrivia.ysb.ui.personalhomepage.bundle.HisRostrumViewBundle;

import java.util.ArrayList;
import java.util.List;

public class HisRostrumActivity$project$component implements InjectLayoutConstraint<HisRostrumActivity, View>, InjectCycleConstraint<HisRostrumActivity>, InjectServiceConstraint<HisRostrumActivity> {


    @Override
    public List fillViewBundle(HisRostrumActivity target) {
        // The list holds the one bundle created here, and that same instance is wrapped in
        // target.viewBundle, so the caller and the activity share it.
        List list = new ArrayList();
        HisRostrumViewBundle bundle = new HisRostrumViewBundle();
        target.viewBundle = new ViewBundle(bundle);
        list.add(bundle);
        return list;
    }

    @Override
    public void fillViewEvent(HisRostrumActivity target, View view) {
    }

    @Override
    public boolean callConstructor(HisRostrumActivity target) {
        target.constructor();
        return true;
    }

    @Override
    public boolean callBack(HisRostrumActivity target) {
        return false;
    }

    @Override
    public boolean callMount(HisRostrumActivity target) {
        target.mount();
        return true;
    }

    @Override
    public boolean callPush(HisRostrumActivity target) {
        return false;
    }

    @Override
    public boolean callRefresh(HisRostrumActivity target) {
        return false;
    }

    @Override
    public boolean callRender(HisRostrumActivity target) {
        target.render();
        return true;
    }

    @Override
    public boolean callUpdate(HisRostrumActivity target) {
        return false;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_his_rostrum;
    }

    @Override
    public void autowired(HisRostrumActivity target) {
        // Each operator is assigned to the activity's field first and then passed to
        // FluxHandler.stateCopy together with the activity, before anything uses it.
        target.viewOper = new HisRostrumViewOper();
        FluxHandler.stateCopy(target, target.viewOper);
        target.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(target, target.recyclerLayoutViewOper);
    }
}
