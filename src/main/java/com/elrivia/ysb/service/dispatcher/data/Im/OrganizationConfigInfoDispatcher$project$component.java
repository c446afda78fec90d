/*
 * Answers per-method-key lookups for OrganizationConfigInfoDispatcher. callDispatcherMethod enters
 * through function, and the three getters map the "function" key to its remote key, its
 * interception flag and its error setting.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class OrganizationConfigInfoDispatcher$project$component implements InjectDispatcherMethodConstraint<OrganizationConfigInfoDispatcher>, AopRemoteConstraint {

	@Override
	public void callDispatcherMethod(OrganizationConfigInfoDispatcher clazzInstance) {
		clazzInstance.function();
	}

	@Override
	public String getValue(String methodKey) {
		// Any key other than "function" yields an empty string, not null.
		String value = "";
		switch (methodKey) {
		case "function":
			value = "QUERY_CHAT_ORGANIZATION_CONFIG_INFO";
			break;
		default:
			break;
		}
		return value;
	}

	@Override
	public boolean getIntercept(String methodKey) {
		// Only "function" is marked for interception; every other key returns false.
		boolean interceptor = false;
		switch (methodKey) {
		case "function":
			interceptor = true;
			break;
		default:
			break;
		}
		return interceptor;
	}

	@Override
	public boolean getIgnoreError(String methodKey) {
		// Both branches leave the value false, so this returns false for every key.
		boolean ignoreError = false;
		switch (methodKey) {
		case "function":
			ignoreError = false;
			break;
		default:
			break;
		}
		return ignoreError;
	}

}
