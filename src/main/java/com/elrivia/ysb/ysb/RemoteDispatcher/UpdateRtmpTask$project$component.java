/*
 * Binds the MT16_UPDATE_TASK remote code to UpdateRtmpTask, so the framework can call function,
 * send a matching error result to error, and look up settings by method name. Only "function"
 * receives that code and interception. Other names give "" or false, and getIgnoreError is false
 * for every name.
 */
package com.elrivia.ysb.ysb.RemoteDispatcher;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.ysb.model.vo.BaseVo;

public class UpdateRtmpTask$project$component implements  InjectDispatcherMethodConstraint<UpdateRtmpTask>, InjectRemoteErrorConstraint<UpdateRtmpTask>, AopRemoteConstraint {
	public  void callDispatcherMethod(UpdateRtmpTask obj) {
		obj.function();
	}

	public void callCustomRemoteErrorMethod(UpdateRtmpTask obj, String subErrcode, Object o) {
		switch (subErrcode) {
 			// Any other sub-error code is ignored. The object o must be a BaseVo, and a null code
 			// throws from the String switch.
 			case "MT16_UPDATE_TASK":obj.error((BaseVo)o); break;
		}
	}

	public String getValue(String method) {
		switch (method) {
 			case "function":return "MT16_UPDATE_TASK";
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
