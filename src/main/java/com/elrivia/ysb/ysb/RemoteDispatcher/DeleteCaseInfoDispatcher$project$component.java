/*
 * Maps the method name "function" of DeleteCaseInfoDispatcher to request code
 * "G07_DEL_DIAGNOSIS_FILE" and marks it intercepted with errors not ignored. Errors carrying that
 * code are sent back to error.
 */
package com.elrivia.ysb.ysb.RemoteDispatcher;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.ysb.model.vo.BaseVo;

public class DeleteCaseInfoDispatcher$project$component implements InjectDispatcherMethodConstraint<DeleteCaseInfoDispatcher>, InjectRemoteErrorConstraint<DeleteCaseInfoDispatcher>, AopRemoteConstraint {
	public void callDispatcherMethod(DeleteCaseInfoDispatcher o) {
		o.function();
	}

	/**
	 * For example, requestCode "G07_DEL_DIAGNOSIS_FILE" with a BaseVo calls o.error(vo), and any
	 * other code leaves o untouched.
	 */
	public void callCustomRemoteErrorMethod(DeleteCaseInfoDispatcher o, String requestCode, Object vo) {
		switch(requestCode) {
			case "G07_DEL_DIAGNOSIS_FILE": o.error((BaseVo)vo);
		}
	}

	/**
	 * "function" gets "G07_DEL_DIAGNOSIS_FILE", and every other name falls to the default.
	 */
	public String getValue(String methodName) {
		switch(methodName) {
			case "function": return "G07_DEL_DIAGNOSIS_FILE";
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
	 * The switch has only a default, so the answer is false for every name.
	 */
	public boolean getIgnoreError(String methodName) {
		switch(methodName) {
			default: return false;
		}
	}
}
