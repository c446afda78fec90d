/*
 * Answers the framework's per-method questions for PrescriptionTemplateListDispatcher:
 * callDispatcherMethod triggers fun, and the lookups map the name "fun" to its API code and
 * interception flag.
 */
package com.elrivia.ysb.service.dispatcher.data.doctormyself;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class PrescriptionTemplateListDispatcher$project$component implements InjectDispatcherMethodConstraint<PrescriptionTemplateListDispatcher>,AopRemoteConstraint {
	@Override
	public void callDispatcherMethod(PrescriptionTemplateListDispatcher dispatcher) {
		dispatcher.fun();
	}

	@Override
	public String getValue(String fun) {
		// Any name other than "fun" yields an empty code, and a null name throws
		// NullPointerException in the string switch.
		String apiCode = "";
		switch (fun) {
			case "fun":
				apiCode = "V09_PRESCRIPTION_TEMPLATE_LIST";
				break;
		}
		return apiCode;
	}

	@Override
	public boolean getIntercept(String fun) {
		boolean intercept = false;
		switch (fun) {
			case "fun":
				return true;
		}
		return intercept;
	}

	@Override
	public boolean getIgnoreError(String fun) {
		boolean ignoreError = false;
		// With no cases, every name gets false.
		switch (fun) {
		}
		return ignoreError;
	}

}
