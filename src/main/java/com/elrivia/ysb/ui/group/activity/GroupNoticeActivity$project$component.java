/*
 * Wires GroupNoticeActivity into the framework's injection hooks. It supplies the layout id,
 * builds the view bundle that the activity reads through target.viewBundle, and creates the
 * GroupNoticeViewOper service. It forwards the constructor, render, mount and back callbacks to
 * the activity's methods of those names, while the update, refresh and push hooks return false and
 * call nothing on the target.
 */
package com.elrivia.ysb.ui.group.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.group.GroupNoticeViewOper;
import com.elrivia.ysb.ui.group.bundle.GroupNoticeViewBundle;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：沟通聊天详情页--修改群公告
 */
public class GroupNoticeActivity$project$component implements InjectLayoutConstraint<GroupNoticeActivity, View>,
        InjectCycleConstraint<GroupNoticeActivity>, InjectServiceConstraint<GroupNoticeActivity> {

    @Override
    public int getLayoutResId() {
        return R.layout.activity_group_notice;
    }

    @Override
    public void fillViewEvent(GroupNoticeActivity target, View view) {

    }

    /**
     * Creates one GroupNoticeViewBundle, stores it wrapped in target.viewBundle and returns it as
     * the only list element. The activity's constructor dereferences viewBundle.getThis(), so this
     * must have run before callConstructor.
     */
    @Override
    public List fillViewBundle(GroupNoticeActivity target) {
        List list = new ArrayList<>();
        GroupNoticeViewBundle groupNoticeViewBundle = new GroupNoticeViewBundle();
        target.viewBundle = new ViewBundle<GroupNoticeViewBundle>(groupNoticeViewBundle);
        list.add(groupNoticeViewBundle);
        return list;
    }

    @Override
    public boolean callConstructor(GroupNoticeActivity target) {
        target.constructor();
        return true;
    }

    @Override
    public boolean callRender(GroupNoticeActivity target) {
        target.render();
        return true;
    }

    @Override
    public boolean callMount(GroupNoticeActivity target) {
        target.mount();
        return true;
    }

    /**
     * Returns false without calling the target; the activity has no update step.
     */
    @Override
    public boolean callUpdate(GroupNoticeActivity target) {
        return false;
    }

    @Override
    public boolean callBack(GroupNoticeActivity target) {
        target.back();
        return true;
    }

    @Override
    public boolean callRefresh(GroupNoticeActivity target) {
        return false;
    }

    @Override
    public boolean callPush(GroupNoticeActivity target) {
        return false;
    }

    @Override
    public void autowired(GroupNoticeActivity target) {
        // The right-button and back handlers call showIssueTip and showBackTip on this service, so
        // it must exist before any click; the activity and the service are then both passed to
        // FluxHandler.stateCopy.
        target.viewOper = new GroupNoticeViewOper();
        FluxHandler.stateCopy(target, target.viewOper);
    }
}
