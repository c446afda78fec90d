/*
 * Wires RostrumMemberActivity into the framework: it builds the view bundle, names the layout,
 * forwards lifecycle hooks to the activity's annotated methods and creates the activity's two view
 * services. Each call* method reports through its return value whether it forwarded the hook; the
 * activity declares no mount, push or render method, so those three return false without calling
 * anything.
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
import com.elrivia.ysb.service.viewoper.education.GridViewDragViewOper;
import com.elrivia.ysb.ui.education.bundle.RostrumMemberBundle;

import java.util.ArrayList;
import java.util.List;

public class RostrumMemberActivity$project$component implements InjectLayoutConstraint<RostrumMemberActivity, View>,
        InjectCycleConstraint<RostrumMemberActivity>,
        InjectServiceConstraint<RostrumMemberActivity> {

    @Override
    public List fillViewBundle(RostrumMemberActivity that) {
        // The returned list holds the raw RostrumMemberBundle, while the activity's field gets a
        // ViewBundle wrapping that instance, which the activity reads through getThis().
        List bundles = new ArrayList<>();
        RostrumMemberBundle rostrumMemberBundle = new RostrumMemberBundle();
        that.rostrumMemberBundle = new ViewBundle<>(rostrumMemberBundle);
        bundles.add(rostrumMemberBundle);
        return bundles;
    }

    @Override
    public void fillViewEvent(RostrumMemberActivity that, View view) {

    }

    @Override
    public int getLayoutResId() {
        // Same layout as the @InjectLayout annotation on the activity.
        return R.layout.activity_rostrum_member;
    }

    @Override
    public boolean callConstructor(RostrumMemberActivity that) {
        that.constructor();
        return true;
    }

    @Override
    public boolean callUpdate(RostrumMemberActivity that) {
        that.update();
        return true;
    }

    @Override
    public boolean callRefresh(RostrumMemberActivity that) {
        that.refresh();
        return true;
    }

    @Override
    public boolean callMount(RostrumMemberActivity that) {
        return false;
    }

    @Override
    public boolean callPush(RostrumMemberActivity that) {
        return false;
    }

    @Override
    public boolean callRender(RostrumMemberActivity that) {
        return false;
    }

    @Override
    public boolean callBack(RostrumMemberActivity that) {
        that.back();
        return true;
    }

    @Override
    public void autowired(RostrumMemberActivity that) {
        // Both services are created here and each is passed, with the activity, to
        // FluxHandler.stateCopy; the activity's constructor calls init on the drag service and
        // update calls grid on the layout service.
        that.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(that, that.recyclerLayoutViewOper);
        that.gridViewDragViewOper = new GridViewDragViewOper();
        FluxHandler.stateCopy(that, that.gridViewDragViewOper);
    }

}
