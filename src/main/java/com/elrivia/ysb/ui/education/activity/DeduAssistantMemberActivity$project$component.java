/*
 * Binds DeduAssistantMemberActivity to the framework's injection contracts by supplying its layout
 * id, creating its view bundle, forwarding lifecycle phases and building its two view-operation
 * services. fillViewBundle stores the wrapper on the activity, and autowired sets both service
 * fields. The activity's constructor() depends on both. Each call method returns true exactly when
 * it forwarded the phase to an activity method.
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
import com.elrivia.ysb.ui.education.bundle.DeduAssistantMemberBundle;

import java.util.ArrayList;
import java.util.List;

public class DeduAssistantMemberActivity$project$component implements InjectLayoutConstraint<DeduAssistantMemberActivity, View>, InjectCycleConstraint<DeduAssistantMemberActivity>, InjectServiceConstraint<DeduAssistantMemberActivity> {
    @Override
    public int getLayoutResId() {
        return R.layout.activity_dedu_assistant_member;
    }

    @Override
    public List fillViewBundle(DeduAssistantMemberActivity inject) {
        List viewBundleList = new ArrayList<ViewBundle>();
        DeduAssistantMemberBundle viewBundle = new DeduAssistantMemberBundle();
        inject.viewBundle = new ViewBundle<>(viewBundle);
        viewBundleList.add(viewBundle);
        return viewBundleList;
    }

    @Override
    public void fillViewEvent(DeduAssistantMemberActivity inject, View view) {

    }

    @Override
    public boolean callConstructor(DeduAssistantMemberActivity inject) {
        inject.constructor();
        return true;
    }

    @Override
    public boolean callMount(DeduAssistantMemberActivity inject) {
        return false;
    }

    @Override
    public boolean callPush(DeduAssistantMemberActivity inject) {
        return false;
    }

    @Override
    public boolean callUpdate(DeduAssistantMemberActivity inject) {
        inject.update();
        return true;
    }

    @Override
    public boolean callRender(DeduAssistantMemberActivity inject) {
        return false;
    }

    @Override
    public boolean callRefresh(DeduAssistantMemberActivity inject) {
        inject.refresh();
        return true;
    }

    @Override
    public boolean callBack(DeduAssistantMemberActivity inject) {
        inject.back();
        return true;
    }


    @Override
    public void autowired(DeduAssistantMemberActivity inject) {
        inject.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(inject, inject.recyclerLayoutViewOper);
        inject.gridViewDragViewOper = new GridViewDragViewOper();
        FluxHandler.stateCopy(inject, inject.gridViewDragViewOper);
    }
}
