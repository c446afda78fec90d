/*
 * Binds the MT03_UPDATE_MEETING remote code to UpdateAppointMeetingDispatcher, so the framework
 * can call function, send a matching error result to error, and read per-method settings. The name
 * "function" alone gets that code and is intercepted. Every other name yields "" or false, and
 * getIgnoreError returns false whatever the name.
 */
package com.elrivia.ysb.ysb.RemoteDispatcher;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.ysb.model.vo.BaseVo;

public class UpdateAppointMeetingDispatcher$project$component implements  InjectDispatcherMethodConstraint<UpdateAppointMeetingDispatcher>, InjectRemoteErrorConstraint<UpdateAppointMeetingDispatcher>, AopRemoteConstraint {
	public  void callDispatcherMethod(UpdateAppointMeetingDispatcher obj) {
		obj.function();
	}

	public void callCustomRemoteErrorMethod(UpdateAppointMeetingDispatcher obj, String subErrcode, Object o) {
		switch (subErrcode) {
 			// A sub-error code other than MT03_UPDATE_MEETING leaves obj untouched. The object o
 			// must be a BaseVo, and a null code throws from the switch.
 			case "MT03_UPDATE_MEETING":obj.error((BaseVo)o); break;
		}
	}

	public String getValue(String method) {
		switch (method) {
 			case "function":return "MT03_UPDATE_MEETING";
			default:return "";
		}
	}

	public boolean getIntercept(String method) {
		switch (method) {
 			case "function":return true;
			default:return false;
		}
	}

	public boolean getIgnoreError(String method) {
		switch (method) {
 			case "function":return false;
			default:return false;
		}
	}
}
