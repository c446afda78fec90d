/*
 * Answers the framework's per-method lookups for PrestationDispatcher: callDispatcherMethod
 * triggers function, and the name "function" maps to the I22_ORDER_LIST_NEW code, an interception
 * flag and a paging entity.
 */
package com.elrivia.ysb.service.dispatcher.data.doctormyself;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.PagingEntity;

/**
 * 处方流程
 **/
public class PrestationDispatcher$project$component implements InjectDispatcherMethodConstraint<PrestationDispatcher>,InjectPagingConstraint,AopRemoteConstraint {
	@Override
	public void callDispatcherMethod(PrestationDispatcher dispatcher) {
		dispatcher.function();
	}

	@Override
	public PagingEntity getPagingEntity(String function){
		PagingEntity pe = null;
		switch (function){
			case "function":
				// The third argument, 10, matches the @InjectPaging limit on function; any other
				// name returns null.
				pe = new PagingEntity("I22_ORDER_LIST_NEW", 0, 10);
				break;
		}
		return pe;
	}

	@Override
	public String getValue(String fun) {
		// Empty string for any name but "function".
		String apiCode = "";
		switch (fun) {
			case "function":
				apiCode = "I22_ORDER_LIST_NEW";
				break;
		}
		return apiCode;
	}

	@Override
	public boolean getIntercept(String fun) {
		boolean intercept = false;
		switch (fun) {
			case "function":
				return true;
		}
		return intercept;
	}

	@Override
	public boolean getIgnoreError(String fun) {
		boolean ignoreError = false;
		// No cases, so ignoreError stays false for every name.
		switch (fun) {
		}
		return ignoreError;
	}

}
