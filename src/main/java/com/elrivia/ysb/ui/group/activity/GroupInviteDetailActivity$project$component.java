/*
 * Connects GroupInviteDetailActivity to the framework through the constraint interfaces it
 * implements: layout id, view bundle creation, the click binding, lifecycle calls, service
 * injection and remote-path routing. Each lifecycle method returns true when it forwarded the call
 * to an activity hook, and false when the activity has no hook for that stage. The remote path
 * INVITE_JOIN_TEAM_APPLY links three members. getValue maps confirm to that path, getIntercept
 * marks confirm as intercepted, and callCustomRemoteErrorMethod sends that path's errors to
 * confirmError.
 */
package com.elrivia.ysb.ui.group.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.group.bundle.GroupInviteDetailViewBundle;

import java.util.ArrayList;
import java.util.List;

public class GroupInviteDetailActivity$project$component implements InjectLayoutConstraint<GroupInviteDetailActivity, View>
	, InjectCycleConstraint<GroupInviteDetailActivity>
	, InjectServiceConstraint<GroupInviteDetailActivity>
	, InjectRemoteErrorConstraint<GroupInviteDetailActivity>
	, AopRemoteConstraint {

    @Override
    public int getLayoutResId(){
        return R.layout.activity_group_invite_detail;
    }

    @Override
    public List fillViewBundle(GroupInviteDetailActivity target) {
		List viewBundleList = new ArrayList();
		GroupInviteDetailViewBundle groupInviteDetailviewBundle = new GroupInviteDetailViewBundle();
		// The activity's viewBundle wraps the same bundle instance that goes into the returned
		// list, so the activity and the caller work on one set of views.
		target.viewBundle = new ViewBundle<>(groupInviteDetailviewBundle);
		viewBundleList.add(groupInviteDetailviewBundle);
		return viewBundleList;
    }

	@Override
	public void fillViewEvent(GroupInviteDetailActivity target, View view) {
		// Taps on btn_sure go through OnCustomClickListener to clickComplete, which disables the
		// button before it calls confirm.
		view.findViewById(R.id.btn_sure).setOnClickListener(new OnCustomClickListener(){
            @Override
            public void onCustomClick(View v) {
                target.clickComplete(v);
            }
        });
	}

	@Override
    public boolean callConstructor(GroupInviteDetailActivity target){
		target.constructor();
		return true;
    }

	@Override
    public boolean callRender(GroupInviteDetailActivity target){
		target.render();
		return true;
    }

	@Override
    public boolean callMount(GroupInviteDetailActivity target){
		target.mount();
		return true;
    }

	@Override
    public boolean callBack(GroupInviteDetailActivity target){
		target.back();
		return true;
    }

	/**
	 * Returns false because the activity has no hook for this stage; refresh and update below do
	 * the same.
	 */
	@Override
    public boolean callPush(GroupInviteDetailActivity target){
		return false;
    }

	@Override
    public boolean callRefresh(GroupInviteDetailActivity target){
		return false;
    }

	@Override
    public boolean callUpdate(GroupInviteDetailActivity target){
		return false;
    }

	@Override
	public void autowired(GroupInviteDetailActivity target) {
		target.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
		// A fresh operator is created for each activity and then passed, together with the
		// activity, to FluxHandler.stateCopy; render and back use this operator to build the grid.
		FluxHandler.stateCopy(target, target.recyclerLayoutViewOper);
	}

	@Override
	public void callCustomRemoteErrorMethod(GroupInviteDetailActivity target, String path, Object object) {
		// Only INVITE_JOIN_TEAM_APPLY is handled, and its object is cast to BaseVo; errors on any
		// other path fall through with no action.
		switch(path) {
			case "INVITE_JOIN_TEAM_APPLY":
				target.confirmError((BaseVo)object);
				break;
		}
	}

	@Override
	public String getValue(String methodName) {
		// Any method name other than confirm returns the empty path.
		String path = "";
		switch(methodName) {
			case "confirm":
				path = "INVITE_JOIN_TEAM_APPLY";
				break;
		}
		return path;
	}

	@Override
	public boolean getIntercept(String methodName) {
		// Only confirm is reported as intercepted; every other name gets false.
		boolean isIntercept= false;
		switch(methodName) {
			case "confirm":
				isIntercept=true;
				break;
		}
		return isIntercept;
	}

	@Override
	public boolean getIgnoreError(String methodName) {
		// Both branches produce false, so no method name ever has its errors ignored.
		boolean ignoreError= false;
		switch(methodName) {
			case "confirm":
				ignoreError=false;
				break;
		}
		return ignoreError;
	}

}
