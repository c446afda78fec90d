/*
 * Supplies the framework with remote settings for the audit and report methods of
 * InteractionArticleAuditOrReportAgreeDispatcher, and runs its function step.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class InteractionArticleAuditOrReportAgreeDispatcher$project$component implements InjectDispatcherMethodConstraint<InteractionArticleAuditOrReportAgreeDispatcher>, AopRemoteConstraint{ 
  	@Override
	public void  callDispatcherMethod(InteractionArticleAuditOrReportAgreeDispatcher target) {
		target. function();
	}
	@Override
	public String getValue(String methodName){
	// Method names other than audit and report map to an empty string; the two keys match the
	// @AopRemote values on those methods.
	String value="";
	switch (methodName) {
		case "audit":
			value = "INTERACTION_ARTICLE_DISSEMINATE_AUDIT_AGREE";
			break;
		case "report":
			value = "INTERACTION_ARTICLE_DISSEMINATE_REPORT_AGREE";
			break;
		}
		return value;
	}

	@Override
	public boolean getIntercept(String methodName){
		boolean intercept = false;
		switch (methodName) {
			case "audit":
				intercept = true;
			break;
			case "report":
				intercept = true;
			break;
		}
		return intercept;
	}

	@Override
	public boolean getIgnoreError(String methodName){
		// Errors are not ignored for either method, nor for any other name.
		boolean ignoreError = false;
		switch (methodName) {
			case "audit":
				ignoreError = false;
				break;
			case "report":
				ignoreError = false;
				break;
		}
		return ignoreError;
	}
}
