/*
 * Binds EduMemberListActivity to the framework. It creates and assigns the view bundle, supplies
 * the layout, injects a RecyclerLayoutViewOper, and forwards the constructor and mount lifecycle
 * hooks. fillViewEvent registers no listeners. The remaining call methods return false without
 * touching the activity.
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
import com.elrivia.ysb.ui.education.bundle.EduMemberListViewBundle;

import java.util.ArrayList;
import java.util.List;

public class EduMemberListActivity$project$component implements InjectLayoutConstraint<EduMemberListActivity, View>, InjectCycleConstraint<EduMemberListActivity>, InjectServiceConstraint<EduMemberListActivity> {

    public List fillViewBundle(EduMemberListActivity component) {
        List tempBundleList = new ArrayList();
        EduMemberListViewBundle viewBundle = new EduMemberListViewBundle();
        component.viewBundle = new ViewBundle<>(viewBundle);
        tempBundleList.add(viewBundle);
        return tempBundleList;
    }

    public void fillViewEvent(EduMemberListActivity target, View view) {
    }

    public int getLayoutResId() {
        return R.layout.activity_edu_member_list;
    }

    public boolean callConstructor(EduMemberListActivity component) {
        component.constructor();
        return true;
    }

    /**
     * Calls mount, which does not render by itself. It routes through the aspect weave, which ends
     * in doMount.
     */
    public boolean callMount(EduMemberListActivity component) {
        component.mount();
        return true;
    }

    public boolean callRefresh(EduMemberListActivity component) {
        return false;
    }

    public boolean callUpdate(EduMemberListActivity component) {
        return false;
    }

    public boolean callRender(EduMemberListActivity component) {
        return false;
    }

    /**
     * Creates the view operator and passes it with the activity to FluxHandler.stateCopy. doMount
     * dereferences this operator, so autowiring must happen before the first mount.
     */
    public void autowired(EduMemberListActivity component) {
        component.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(component, component.recyclerLayoutViewOper);
    }

    public boolean callPush(EduMemberListActivity component) {
        return false;
    }

    public boolean callBack(EduMemberListActivity component) {
        return false;
    }
}
