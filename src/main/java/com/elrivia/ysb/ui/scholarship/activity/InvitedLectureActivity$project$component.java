/*
 * Connects InvitedLectureActivity to the framework. It creates the activity's view bundle,
 * supplies the layout, injects the RecyclerLayoutViewOper service, and forwards the constructor,
 * mount, refresh and render stages to the activity. Call methods return true when they invoke an
 * activity method and false for back, update and push, which the activity does not handle. No view
 * events are bound here; item clicks are declared on the activity through its adapter-click
 * dispatcher annotation.
 */
package com.elrivia.ysb.ui.scholarship.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.scholarship.bundle.InvitedLectureViewBundle;

import java.util.ArrayList;
import java.util.List;

public class InvitedLectureActivity$project$component implements InjectLayoutConstraint<InvitedLectureActivity, View>, InjectCycleConstraint<InvitedLectureActivity>, InjectServiceConstraint<InvitedLectureActivity> {

    @Override
    public List fillViewBundle(InvitedLectureActivity target) {
        List list = new ArrayList();

        {
            final InvitedLectureViewBundle bundle = new InvitedLectureViewBundle();
            target.viewBundle = new ViewBundle(bundle);
            list.add(bundle);

        }

        return list;
    }

    @Override
    public void fillViewEvent(InvitedLectureActivity target, View view) {

    }

    @Override
    public boolean callConstructor(InvitedLectureActivity target) {

        target.constructor();

        return true;
    }

    @Override
    public boolean callMount(InvitedLectureActivity target) {

        target.mount();

        return true;
    }

    @Override
    public boolean callRefresh(InvitedLectureActivity target) {

        target.refresh();

        return true;
    }

    @Override
    public boolean callBack(InvitedLectureActivity target) {

        return false;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_invited_lecture;
    }

    @Override
    public boolean callRender(InvitedLectureActivity target) {

        target.render();

        return true;
    }

    @Override
    public boolean callUpdate(InvitedLectureActivity target) {

        return false;
    }

    @Override
    public boolean callPush(InvitedLectureActivity target) {

        return false;
    }

    @Override
    public void autowired(InvitedLectureActivity target) {
        // Creates the service and then calls FluxHandler.stateCopy with the activity and the new
        // service. render calls recyclerLayoutViewOper.vertical, so this must have run before
        // render.
        target.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(target, target.recyclerLayoutViewOper);
    }
}
