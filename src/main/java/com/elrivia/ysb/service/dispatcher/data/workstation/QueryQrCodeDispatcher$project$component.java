/*
 * Answers framework lookups for QueryQrCodeDispatcher by method name: only "function" maps to
 * S06_QUERY_QR_CODE with interception on, and there is no paging entry.
 */
package com.elrivia.ysb.service.dispatcher.data.workstation;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class QueryQrCodeDispatcher$project$component implements InjectDispatcherMethodConstraint<QueryQrCodeDispatcher>,AopRemoteConstraint {
	@Override
	public void callDispatcherMethod(QueryQrCodeDispatcher t) {
		t.function();
	}


	@Override
	public String getValue(String key) {
		switch (key) {
			case "function" :
				return "S06_QUERY_QR_CODE";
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
		// Errors are never ignored, whatever the key.
		switch (key) {
			case "function" :
				return false;
				default:
				return false;
		}
	}
}
