/*
 * Binds the I67_PATIENT_SIGNED_BY_ASSITANCE remote code to SignDispatcher, so the framework can
 * call function, send a matching error result to error, and look up settings by method name. Only
 * "function" maps to the code and is intercepted. Any other name gets "" and false, and
 * getIgnoreError returns false for every input.
 */
package com.elrivia.ysb.ysb.RemoteDispatcher;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.ysb.model.vo.BaseVo;

public class SignDispatcher$project$component implements  InjectDispatcherMethodConstraint<SignDispatcher>, InjectRemoteErrorConstraint<SignDispatcher>, AopRemoteConstraint {
	public  void callDispatcherMethod(SignDispatcher obj) {
		obj.function();
	}

	public void callCustomRemoteErrorMethod(SignDispatcher obj, String subErrcode, Object o) {
		switch (subErrcode) {
 			// A non-matching sub-error code does nothing. The object o must be a BaseVo for the
 			// cast to succeed, and a null code makes the switch throw NullPointerException.
 			case "I67_PATIENT_SIGNED_BY_ASSITANCE":obj.error((BaseVo)o); break;
		}
	}

	public String getValue(String method) {
		switch (method) {
 			case "function":return "I67_PATIENT_SIGNED_BY_ASSITANCE";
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
