/*
 * Answers the framework's questions about DeleteAsstanceDispatcher by method name: which request
 * code function carries, that it is intercepted, and that its errors are not ignored. It also
 * routes errors back to error by request code.
 */
package com.elrivia.ysb.ysb.RemoteDispatcher;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.ysb.model.vo.BaseVo;

public class DeleteAsstanceDispatcher$project$component implements InjectDispatcherMethodConstraint<DeleteAsstanceDispatcher>, InjectRemoteErrorConstraint<DeleteAsstanceDispatcher>, AopRemoteConstraint {
	public void callDispatcherMethod(DeleteAsstanceDispatcher o) {
		o.function();
	}

	/**
	 * Only "I38_DEL_ASSITANCE" reaches error, and any other code does nothing. vo must be a
	 * BaseVo, or the cast throws ClassCastException.
	 */
	public void callCustomRemoteErrorMethod(DeleteAsstanceDispatcher o, String requestCode, Object vo) {
		switch(requestCode) {
			case "I38_DEL_ASSITANCE": o.error((BaseVo)vo);
		}
	}

	public String getValue(String methodName) {
		switch(methodName) {
			case "function": return "I38_DEL_ASSITANCE";
			default: return "";
		}
	}

	/**
	 * Only "function" returns true, so no other method of the dispatcher is intercepted.
	 */
	public boolean getIntercept(String methodName) {
		switch(methodName) {
			case "function": return true;
			default: return false;
		}
	}

	/**
	 * No name has its own case, so every method, function included, gets false.
	 */
	public boolean getIgnoreError(String methodName) {
		switch(methodName) {
			default: return false;
		}
	}
}
