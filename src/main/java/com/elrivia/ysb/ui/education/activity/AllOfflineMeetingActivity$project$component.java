/*
 * Binds AllOfflineMeetingActivity to its layout, lifecycle hooks and injected service.
 * fillViewBundle creates one AllOfflineMeetingViewBundle, sets it on the activity and returns it
 * as the only list element. fillViewEvent attaches no listeners. Only the constructor and render
 * hooks call into the activity and return true; mount and the rest return false. autowired gives
 * the activity a new RecyclerLayoutViewOper and passes both to FluxHandler.stateCopy.
 */
package com.elrivia.ysb.ui.education.activity;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ui.education.bundle.AllOfflineMeetingViewBundle;

import java.util.List;

public class AllOfflineMeetingActivity$project$component implements com.elrivia.framework.constraint.InjectLayoutConstraint<AllOfflineMeetingActivity, android.view.View>, com.elrivia.framework.constraint.InjectCycleConstraint<AllOfflineMeetingActivity>, com.elrivia.framework.constraint.InjectServiceConstraint<AllOfflineMeetingActivity> {
    @Override
    public List fillViewBundle(AllOfflineMeetingActivity object) {
        List sonLayouts = new java.util.ArrayList();
        AllOfflineMeetingViewBundle bundle = new AllOfflineMeetingViewBundle();
        object.viewBundle = new ViewBundle<>(bundle);
        sonLayouts.add(bundle);
        return sonLayouts;
    }
    @Override
    public void fillViewEvent(AllOfflineMeetingActivity object, android.view.View contentView) {
    }
    @Override
    public int getLayoutResId() {
        return R.layout.activity_all_offline_meeting;
    }
    @Override
    public boolean callConstructor(AllOfflineMeetingActivity object) {
        object.constructor();
        return true;
    }
    @Override
    public boolean callBack(AllOfflineMeetingActivity object) {
        return false;
    }
    @Override
    public boolean callMount(AllOfflineMeetingActivity object) {
        // mount returns false because the activity declares no mount hook; the list is built in
        // render instead.
        return false;
    }
    @Override
    public boolean callPush(AllOfflineMeetingActivity object) {
        return false;
    }
    @Override
    public boolean callRefresh(AllOfflineMeetingActivity object) {
        return false;
    }
    @Override
    public boolean callRender(AllOfflineMeetingActivity object) {
        object.render();
        return true;
    }
    @Override
    public boolean callUpdate(AllOfflineMeetingActivity object) {
        return false;
    }
    @Override
    public void autowired(AllOfflineMeetingActivity object) {
        // Each call replaces the field with a fresh RecyclerLayoutViewOper. render dereferences
        // it, so autowired has to run before render.
        object.recyclerLayoutViewOper = new com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper();
        com.elrivia.framework.flux.FluxHandler.stateCopy(object, object.recyclerLayoutViewOper);
    }
}
