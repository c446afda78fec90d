/*
 * Answers framework lookups for QueryPatientListDateDispatcher by method name: it calls function,
 * and only the key "function" gets the remote code, a paging entity and interception.
 */
package com.elrivia.ysb.service.dispatcher.data.workstation;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.PagingEntity;

public class QueryPatientListDateDispatcher$project$component implements InjectDispatcherMethodConstraint<QueryPatientListDateDispatcher>,InjectPagingConstraint,AopRemoteConstraint {
	@Override
	public void callDispatcherMethod(QueryPatientListDateDispatcher t) {
		t.function();
	}

	@Override
	public PagingEntity getPagingEntity(String key) {
		// Switching on a String throws NullPointerException for a null key, so callers must always
		// pass a name.
		switch (key) {
			case "function" :
				// The entity carries the same remote code that getValue returns, plus the numbers
				// 0 and 20; any other key gets null, not an empty entity.
				return new PagingEntity("G02_QUERY_CASE_LIST_DATE",0,20);
				default:
				return null;
		}
	}

	@Override
	public String getValue(String key) {
		switch (key) {
			case "function" :
				return "G02_QUERY_CASE_LIST_DATE";
				default:
				// Unknown keys get an empty string, never null.
				return "";
		}
	}


	@Override
	public boolean getIntercept(String key) {
		switch (key) {
			case "function" :
				return true;
				default:
				return false;
		}
	}

	@Override
	public boolean getIgnoreError(String key) {
		// Both branches return false, so no key ever ignores errors.
		switch (key) {
			case "function" :
				return false;
				default:
				return false;
		}
	}
}
