/*
 * Supplies per-method facts for EndLiveDispatcher: function carries request code "MT18_END_TASK",
 * is intercepted, and does not ignore errors. Errors with that code are routed to error.
 */
package com.elrivia.ysb.ysb.RemoteDispatcher;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.ysb.model.vo.BaseVo;

public class EndLiveDispatcher$project$component implements InjectDispatcherMethodConstraint<EndLiveDispatcher>, InjectRemoteErrorConstraint<EndLiveDispatcher>, AopRemoteConstraint {
	public void callDispatcherMethod(EndLiveDispatcher o) {
		o.function();
	}

	/**
	 * A matching code calls error with vo cast to BaseVo, and any other code has no effect.
	 */
	public void callCustomRemoteErrorMethod(EndLiveDispatcher o, String requestCode, Object vo) {
		switch(requestCode) {
			case "MT18_END_TASK": o.error((BaseVo)vo);
		}
	}

	public String getValue(String methodName) {
		switch(methodName) {
			case "function": return "MT18_END_TASK";
			default: return "";
		}
	}

	public boolean getIntercept(String methodName) {
		switch(methodName) {
			case "function": return true;
			default: return false;
		}
	}

	/**
	 * Every name, including "function", falls to the default and gets false.
	 */
	public boolean getIgnoreError(String methodName) {
		switch(methodName) {
			default: return false;
		}
	}
}
