/*
 * Connects PresidiumMemberActivity to the framework by supplying its layout id, creating its view
 * bundle and wiring the learn-more click to learnMore. It also creates the two view-operation
 * services and passes each, together with the activity, to FluxHandler.stateCopy. The lifecycle
 * hooks forward constructor, refresh and back to the activity and return true. Mount, push, render
 * and update have no activity method and return false.
 */
package com.elrivia.ysb.ui.education.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.education.GridViewDragViewOper;
import com.elrivia.ysb.ui.education.bundle.PresidiumMembersBundle;

import java.util.ArrayList;
import java.util.List;

/**
 * 视图件注解描述类
 */
public class PresidiumMemberActivity$project$component implements InjectLayoutConstraint<PresidiumMemberActivity, View>, InjectCycleConstraint<PresidiumMemberActivity>, InjectServiceConstraint<PresidiumMemberActivity> {

    /**
     * 填充视图包裹类
     *
     * @param element
     * @return
     */
    @Override
    public List fillViewBundle(PresidiumMemberActivity element) {
        // The list carries the raw bundle while the activity keeps it wrapped in a ViewBundle, so
        // both refer to the same PresidiumMembersBundle instance.
        List clique = new ArrayList();
        PresidiumMembersBundle bundle = new PresidiumMembersBundle();
        element.presidiumMembersBundle = new ViewBundle<>(bundle);
        clique.add(bundle);
        return clique;
    }

    /**
     * 填充事件
     *
     * @param target
     * @param view
     */
    @Override
    public void fillViewEvent(PresidiumMemberActivity target, View view) {
        // The listener is found by id on the inflated view, so activity_presidium_members must
        // contain tv_learn_more or findViewById yields null here.
        view.findViewById(R.id.tv_learn_more).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.learnMore(v);
            }
        });
    }


    /**
     * 填充视图布局ID
     *
     * @return
     */
    @Override
    public int getLayoutResId() {
        return R.layout.activity_presidium_members;
    }

    /**
     * Each call hook returns true only when it forwards to a matching method on the activity.
     */
    @Override
    public boolean callConstructor(PresidiumMemberActivity target) {
        target.constructor();
        return true;
    }

    @Override
    public boolean callMount(PresidiumMemberActivity target) {
        return false;
    }

    @Override
    public boolean callPush(PresidiumMemberActivity target) {
        return false;
    }

    @Override
    public boolean callRefresh(PresidiumMemberActivity target) {
        target.refresh();
        return true;
    }

    @Override
    public boolean callRender(PresidiumMemberActivity target) {
        return false;
    }

    @Override
    public boolean callUpdate(PresidiumMemberActivity target) {
        return false;
    }

    @Override
    public boolean callBack(PresidiumMemberActivity target) {
        target.back();
        return true;
    }

    @Override
    public void autowired(PresidiumMemberActivity target) {
        // Each service is created and handed to FluxHandler.stateCopy with the activity before
        // getCEDUData, run from constructor, uses it to build the grids.
        target.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(target, target.recyclerLayoutViewOper);
        target.gridViewDragViewOper = new GridViewDragViewOper();
        FluxHandler.stateCopy(target, target.gridViewDragViewOper);
    }
}
