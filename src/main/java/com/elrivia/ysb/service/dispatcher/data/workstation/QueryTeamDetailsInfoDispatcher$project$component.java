/*
 * Answers framework lookups for QueryTeamDetailsInfoDispatcher: it calls function, maps "function"
 * to Q03_QUERY_TEAM_INFO with interception on, and routes remote errors for that code to error.
 */
package com.elrivia.ysb.service.dispatcher.data.workstation;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.ysb.model.vo.BaseVo;

public class QueryTeamDetailsInfoDispatcher$project$component implements InjectDispatcherMethodConstraint<QueryTeamDetailsInfoDispatcher>,InjectRemoteErrorConstraint<QueryTeamDetailsInfoDispatcher>,AopRemoteConstraint {
	@Override
	public void callDispatcherMethod(QueryTeamDetailsInfoDispatcher t) {
		t.function();
	}

	@Override
	public void callCustomRemoteErrorMethod(QueryTeamDetailsInfoDispatcher t, String key, Object vo) {
		// Keyed by remote code, not by method name; other codes fall through with no call, and a
		// vo that is not a BaseVo throws ClassCastException.
		switch (key) {
			case "Q03_QUERY_TEAM_INFO" :
				t.error((BaseVo)vo);
				break;
		}
	}


	@Override
	public String getValue(String key) {
		switch (key) {
			case "function" :
				return "Q03_QUERY_TEAM_INFO";
				default:
				// Unknown keys get an empty string rather than null.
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
		switch (key) {
			case "function" :
				// Both branches return false, so errors are never ignored.
				return false;
				default:
				return false;
		}
	}
}
