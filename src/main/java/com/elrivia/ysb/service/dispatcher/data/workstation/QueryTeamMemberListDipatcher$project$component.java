/*
 * Answers framework lookups for QueryTeamMemberListDipatcher by method name: only "function" maps
 * to I08_QUERY_TEAM_MEMBER_LIST with interception on, with no paging or error routing.
 */
package com.elrivia.ysb.service.dispatcher.data.workstation;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class QueryTeamMemberListDipatcher$project$component implements InjectDispatcherMethodConstraint<QueryTeamMemberListDipatcher>,AopRemoteConstraint {
	@Override
	public void callDispatcherMethod(QueryTeamMemberListDipatcher t) {
		t.function();
	}


	@Override
	public String getValue(String key) {
		switch (key) {
			case "function" :
				return "I08_QUERY_TEAM_MEMBER_LIST";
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
		// Both branches return false, so errors are never ignored.
		switch (key) {
			case "function" :
				return false;
				default:
				return false;
		}
	}
}
