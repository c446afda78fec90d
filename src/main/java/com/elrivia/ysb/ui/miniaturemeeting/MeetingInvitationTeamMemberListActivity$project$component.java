/*
 * Connects MeetingInvitationTeamMemberListActivity to the framework's injection hooks. It supplies
 * the layout id and builds the view bundle that the activity reads through its viewBundle field.
 * It forwards the constructor, mount and back stages to the activity's methods and returns true
 * only for those three. It creates the RecyclerLayoutViewOper that mount() later uses. It also
 * maps the method name httpAddMeetingTeam to the remote key "MT10_ADD_MEETING_TEAM" with
 * interception switched on.
 */
package com.elrivia.ysb.ui.miniaturemeeting;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.miniaturemeeting.viewbundle.MeetingInvitationTeamMemberViewBundle;

import java.util.ArrayList;
import java.util.List;

public class MeetingInvitationTeamMemberListActivity$project$component implements InjectLayoutConstraint<MeetingInvitationTeamMemberListActivity,View>,InjectCycleConstraint<MeetingInvitationTeamMemberListActivity>,InjectServiceConstraint<MeetingInvitationTeamMemberListActivity>,AopRemoteConstraint {
	@Override
	public int getLayoutResId() {
		return R.layout.activity_meeting_invite_team_list;
	}

	@Override
	public List fillViewBundle(MeetingInvitationTeamMemberListActivity instance) {
		// The list holds a single bundle, and that same object is wrapped and assigned to
		// instance.viewBundle, so the activity's viewBundle.getThis() returns the views registered
		// here.
		List bundles = new ArrayList();
		MeetingInvitationTeamMemberViewBundle $viewBundle$ = new MeetingInvitationTeamMemberViewBundle();
		instance.viewBundle = new ViewBundle<>($viewBundle$);
		bundles.add($viewBundle$);
		return bundles;
	}

	@Override
	public void fillViewEvent(MeetingInvitationTeamMemberListActivity instance, View v) {}

	@Override
	public boolean callConstructor(MeetingInvitationTeamMemberListActivity instance) {
		instance.constructor();
		return true;
	}

	@Override
	public boolean callMount(MeetingInvitationTeamMemberListActivity instance) {
		instance.mount();
		return true;
	}

	@Override
	public boolean callRender(MeetingInvitationTeamMemberListActivity instance) {
		return false;
	}

	@Override
	public boolean callRefresh(MeetingInvitationTeamMemberListActivity instance) {
		return false;
	}

	@Override
	public boolean callUpdate(MeetingInvitationTeamMemberListActivity instance) {
		return false;
	}

	@Override
	public boolean callPush(MeetingInvitationTeamMemberListActivity instance) {
		return false;
	}

	@Override
	public boolean callBack(MeetingInvitationTeamMemberListActivity instance) {
		instance.back();
		return true;
	}

	@Override
	public void autowired(MeetingInvitationTeamMemberListActivity target) {
					{	target.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
						// FluxHandler.stateCopy receives the activity and the new oper right after
						// the oper is created, before mount() calls vertical() on it.
						FluxHandler.stateCopy(target, target.recyclerLayoutViewOper);
					}
	}

	@Override
	public String getValue(String methodName) {
		// Any name other than httpAddMeetingTeam falls to default and gets the empty string. That
		// one name gets "MT10_ADD_MEETING_TEAM", the same key the activity's @AopRemote annotation
		// names and reads back from state.
		String value = "";
		switch (methodName) {
			case "httpAddMeetingTeam":
				value = "MT10_ADD_MEETING_TEAM";
				break;
			default:break;
		}
		return value;
	}

	@Override
	public boolean getIntercept(String methodName) {
		// Only httpAddMeetingTeam answers true; every other method name answers false.
		boolean value = false;
		switch (methodName) {
			case "httpAddMeetingTeam":
				value = true;
				break;
				default:break;
			}
		return value;
	}

	@Override
	public boolean getIgnoreError(String methodName) {
		// The switch has no cases, so every method name yields false.
		boolean value = false;
		switch (methodName) {
		}
		return value;
	}
}
