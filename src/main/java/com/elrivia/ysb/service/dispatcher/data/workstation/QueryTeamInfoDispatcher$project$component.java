/*
 * Answers framework lookups for QueryTeamInfoDispatcher: it calls function, maps "function" to
 * G01_QUERY_TEAM_INFO with interception on, and sends remote errors for that code to error.
 */
package com.elrivia.ysb.service.dispatcher.data.workstation;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.ysb.model.vo.BaseVo;

public class QueryTeamInfoDispatcher$project$component implements InjectDispatcherMethodConstraint<QueryTeamInfoDispatcher>,InjectRemoteErrorConstraint<QueryTeamInfoDispatcher>,AopRemoteConstraint {
	@Override
	public void callDispatcherMethod(QueryTeamInfoDispatcher t) {
		t.function();
	}

	@Override
	public void callCustomRemoteErrorMethod(QueryTeamInfoDispatcher t, String key, Object vo) {
		// Keyed by remote code, not method name; any other code does nothing, and a vo that is not
		// a BaseVo throws ClassCastException.
		switch (key) {
			case "G01_QUERY_TEAM_INFO" :
				t.error((BaseVo)vo);
				break;
		}
	}


	@Override
	public String getValue(String key) {
		switch (key) {
			case "function" :
				return "G01_QUERY_TEAM_INFO";
				default:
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
		// Both branches return false, so no key ignores errors.
		switch (key) {
			case "function" :
				return false;
				default:
				return false;
		}
	}
}
