/*
 * Glue class that wires FaceToFaceInviteActivity into the framework by answering its constraint
 * interfaces with fixed values. It gives the layout id, builds the view bundle into the activity's
 * viewBundle field, names the launch group, and creates the four operator services. It forwards
 * only the mount and render cycles. For remote calls it maps each of six activity method names to
 * a service key and reports that they are intercepted and that errors are not ignored.
 * callCustomRemoteErrorMethod routes an error for each of those keys back to the matching *Error
 * method on the activity. The strings here mirror the annotations on the activity, so a change on
 * one side must be made on the other.
 */
package com.elrivia.ysb.ui.findpeer.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectGroupConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.CommonDialogViewOper;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.findpeer.FaceToFaceInviteViewOper;
import com.elrivia.ysb.service.viewoper.im.GroupChatOper;
import com.elrivia.ysb.ui.findpeer.viewbundle.FaceToFaceInviteViewBundle;

import java.util.ArrayList;
import java.util.List;

public class FaceToFaceInviteActivity$project$component implements InjectLayoutConstraint<FaceToFaceInviteActivity, View>, InjectGroupConstraint, InjectCycleConstraint<FaceToFaceInviteActivity>, InjectServiceConstraint<FaceToFaceInviteActivity>, InjectRemoteErrorConstraint<FaceToFaceInviteActivity>, AopRemoteConstraint {
	@Override
	public int getLayoutResId() {
		return R.layout.activity_face_to_face_invite;
	}

	/**
	 * Wraps a new FaceToFaceInviteViewBundle in a ViewBundle on the host and returns a one-element
	 * list holding the same raw bundle. The activity's mount dereferences viewBundle.getThis() at
	 * once, so this must run before mount.
	 */
	@Override
	public List fillViewBundle(FaceToFaceInviteActivity hostActivity) {
		List array = new ArrayList();
		FaceToFaceInviteViewBundle faceToFaceInviteViewBundle = new FaceToFaceInviteViewBundle();
		hostActivity.viewBundle = new ViewBundle<>(faceToFaceInviteViewBundle);
		array.add(faceToFaceInviteViewBundle);
		return array;
	}

	/**
	 * Left empty because the keypad, delete and invite listeners are attached by the activity's
	 * own clickKey during mount.
	 */
	@Override
	public void fillViewEvent(FaceToFaceInviteActivity hostActivity, View rootView) {

	}

	@Override
	public String getGroup() {
		return "LAUNCH_GROUP_CHAT_FACE_TO_FACE";
	}

	@Override
	public boolean callRefresh(FaceToFaceInviteActivity hostActivity) {
		return false;
	}

	@Override
	public boolean callPush(FaceToFaceInviteActivity hostActivity) {
		return false;
	}

	/**
	 * Keys are the values getValue returns. For example, "ADD_DEDU_GUEST_SERV" calls
	 * addDeduGuestMemberError. Unknown keys do nothing. target is cast to BaseVo, so any other
	 * type throws ClassCastException.
	 */
	@Override
	public void callCustomRemoteErrorMethod(FaceToFaceInviteActivity hostActivity, String methodName, Object target) {
		switch (methodName) {
			case "ADD_CHAT_GROUP_SERV":
				hostActivity.addGroupChatMemberError((com.elrivia.ysb.model.vo.BaseVo) target);
				break;
			case "ADD_DEDU_GUEST_SERV":
				hostActivity.addDeduGuestMemberError((com.elrivia.ysb.model.vo.BaseVo) target);
				break;
			case "ADD_CEDU_ROSTRUM_SERV":
				hostActivity.addCeduRostrumMemberError((com.elrivia.ysb.model.vo.BaseVo) target);
				break;
			case "ADD_DEDU_ROSTRUM_SERV":
				hostActivity.addDeduRostrumMemberError((com.elrivia.ysb.model.vo.BaseVo) target);
				break;
			case "ADD_CEDU_MEETINGPLACE_SERV":
				hostActivity.addCeduMeetingError((com.elrivia.ysb.model.vo.BaseVo) target);
				break;
			case "ADD_CEDU_PRESIDIUM_SERV":
				hostActivity.addCeduPresidiumMemberError((com.elrivia.ysb.model.vo.BaseVo) target);
				break;
			default:
				break;
		}
	}

	@Override
	public String getValue(String methodName) {
		String value = "";
		switch (methodName) {
			case "addGroupChatMember":
				value = "ADD_CHAT_GROUP_SERV";
				break;
			case "addDeduGuestMember":
				value = "ADD_DEDU_GUEST_SERV";
				break;
			case "addCeduRostrumMember":
				value = "ADD_CEDU_ROSTRUM_SERV";
				break;
			case "addDeduRostrumMember":
				value = "ADD_DEDU_ROSTRUM_SERV";
				break;
			case "addCeduMeeting":
				value = "ADD_CEDU_MEETINGPLACE_SERV";
				break;
			case "addCeduPresidiumMember":
				value = "ADD_CEDU_PRESIDIUM_SERV";
				break;
			default:
				break;
		}
		return value;
	}

	/**
	 * True for exactly the six remote methods listed in getValue and false for any other name.
	 */
	@Override
	public boolean getIntercept(String methodName) {
		boolean isIntercept = true;
		switch (methodName) {
			case "addGroupChatMember":
				isIntercept = true;
				break;
			case "addDeduGuestMember":
				isIntercept = true;
				break;
			case "addCeduRostrumMember":
				isIntercept = true;
				break;
			case "addDeduRostrumMember":
				isIntercept = true;
				break;
			case "addCeduMeeting":
				isIntercept = true;
				break;
			case "addCeduPresidiumMember":
				isIntercept = true;
				break;
			default:
				isIntercept = false;
				break;
		}
		return isIntercept;
	}

	/**
	 * Every name, listed or not, yields false.
	 */
	@Override
	public boolean getIgnoreError(String methodName) {
		switch (methodName) {
			case "addGroupChatMember":
				return false;
			case "addDeduGuestMember":
				return false;
			case "addCeduRostrumMember":
				return false;
			case "addDeduRostrumMember":
				return false;
			case "addCeduMeeting":
				return false;
			case "addCeduPresidiumMember":
				return false;
		}
		return false;
	}

	@Override
	public boolean callUpdate(FaceToFaceInviteActivity hostActivity) {
		return false;
	}

	/**
	 * Mount and render are the only cycles forwarded to the activity and the only ones returning
	 * true.
	 */
	@Override
	public boolean callMount(FaceToFaceInviteActivity hostActivity) {
		hostActivity.mount();
		return true;
	}

	@Override
	public boolean callRender(FaceToFaceInviteActivity hostActivity) {
		hostActivity.render();
		return true;
	}

	@Override
	public boolean callBack(FaceToFaceInviteActivity hostActivity) {
		return false;
	}

	/**
	 * Creates each operator and passes it with the host to FluxHandler.stateCopy right after
	 * assignment. Mount uses viewOper, dialogViewOper and groupChatOper, so this must have run
	 * first.
	 */
	@Override
	public void autowired(FaceToFaceInviteActivity hostActivity) {
		hostActivity.viewOper = new FaceToFaceInviteViewOper();
		FluxHandler.stateCopy(hostActivity, hostActivity.viewOper);
		hostActivity.dialogViewOper = new CommonDialogViewOper();
		FluxHandler.stateCopy(hostActivity, hostActivity.dialogViewOper);
		hostActivity.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
		FluxHandler.stateCopy(hostActivity, hostActivity.recyclerLayoutViewOper);
		hostActivity.groupChatOper = new GroupChatOper();
		FluxHandler.stateCopy(hostActivity, hostActivity.groupChatOper);
	}

	@Override
	public boolean callConstructor(FaceToFaceInviteActivity hostActivity) {
		return false;
	}
}
