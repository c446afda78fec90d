/*
 * Connects GroupManageActivity to the framework: layout id, the group name GROUP_MANAGE_GROUP,
 * view bundle creation, the tv_change click binding and ChatTeamDao injection. constructor, back
 * and refresh are forwarded to the activity and return true. render, mount, push and update have
 * no activity hook and return false.
 */
package com.elrivia.ysb.ui.group.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectGroupConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.dao.ChatTeamDao;
import com.elrivia.ysb.ui.group.bundle.GroupManageViewBundle;

import java.util.ArrayList;
import java.util.List;

public class GroupManageActivity$project$component implements InjectLayoutConstraint<GroupManageActivity, View>
	, InjectGroupConstraint
	, InjectCycleConstraint<GroupManageActivity>
	, InjectServiceConstraint<GroupManageActivity> {

    @Override
    public int getLayoutResId(){
        return R.layout.activity_group_manage;
    }

	@Override
	public String getGroup() {
        // Must match the @InjectGroup value on GroupManageActivity.
        return "GROUP_MANAGE_GROUP";
    }

    @Override
    public List fillViewBundle(GroupManageActivity target) {
		List viewBundleList = new ArrayList();
		GroupManageViewBundle groupManageviewBundle = new GroupManageViewBundle();
		// The activity's viewBundle wraps the same bundle instance that is returned in the list.
		target.viewBundle = new ViewBundle<>(groupManageviewBundle);
		viewBundleList.add(groupManageviewBundle);
		return viewBundleList;
    }

	@Override
	public void fillViewEvent(GroupManageActivity target, View view) {
		// Taps on tv_change are routed to clickChange.
		view.findViewById(R.id.tv_change).setOnClickListener(new OnCustomClickListener(){
            @Override
            public void onCustomClick(View v) {
                target.clickChange(v);
            }
        });
	}

	@Override
    public boolean callConstructor(GroupManageActivity target){
		target.constructor();
		return true;
    }

	@Override
    public boolean callRender(GroupManageActivity target){
		return false;
    }

	@Override
    public boolean callMount(GroupManageActivity target){
		return false;
    }

	@Override
    public boolean callBack(GroupManageActivity target){
		target.back();
		return true;
    }

	@Override
    public boolean callPush(GroupManageActivity target){
		return false;
    }

	@Override
    public boolean callRefresh(GroupManageActivity target){
		target.refresh();
		return true;
    }

	@Override
    public boolean callUpdate(GroupManageActivity target){
		return false;
    }

	@Override
	public void autowired(GroupManageActivity target) {
		target.chatTeamDao = new ChatTeamDao();
		// A fresh ChatTeamDao is created for each activity and passed, together with the activity,
		// to FluxHandler.stateCopy; isEffectBody uses this DAO to save the effect flag.
		FluxHandler.stateCopy(target, target.chatTeamDao);
	}

}
