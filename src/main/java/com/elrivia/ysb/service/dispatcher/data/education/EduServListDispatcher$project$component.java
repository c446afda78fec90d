/*
 * Answers the framework's per-method questions for EduServListDispatcher. The name "function" maps
 * to operation QUERY_EDU_SERV_LIST, is intercepted, has errors not ignored, and gets paging as a
 * new PagingEntity built from that operation name, 0 and 500. callDispatcherMethod calls function.
 * Any other name gets null paging, an empty value and false.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.PagingEntity;

public class EduServListDispatcher$project$component implements InjectDispatcherMethodConstraint<EduServListDispatcher>, InjectPagingConstraint, AopRemoteConstraint {

	@Override
	public void callDispatcherMethod(EduServListDispatcher dispatcher) {
		dispatcher.function();
	}

	@Override
	public PagingEntity getPagingEntity(String AspectMethodName) {
		// The hash switch narrows the name and equals confirms it; a name with the same hash but
		// different text leaves matchNum at -1.
		int matchNum = -1;
		switch (AspectMethodName.hashCode()) {
		case 1380938712:
			if (!AspectMethodName.equals("function")) {
				break;
			} else {
				matchNum = 0;
			}
			break;
		}
		switch (matchNum) {
		case 0:
			// A new object on every call. The limit 500 agrees with @InjectPaging(limit = 500) on
			// function, so change both together.
			return new PagingEntity("QUERY_EDU_SERV_LIST", 0, 500);
		default:
			// Callers get null, not an empty entity, for names without paging.
			return null;
		}
	}

	@Override
	public String getValue(String AspectMethodName) {
		int matchNum = -1;
		switch (AspectMethodName.hashCode()) {
		case 1380938712:
			if (!AspectMethodName.equals("function")) {
				break;
			} else {
				matchNum = 0;
			}
			break;
		}
		switch (matchNum) {
		case 0:
			return "QUERY_EDU_SERV_LIST";
		default:
			return "";
		}
	}

	@Override
	public boolean getIntercept(String AspectMethodName) {
		// A matching hash with a different name breaks to the final return false.
		switch (AspectMethodName.hashCode()) {
		case 1380938712:
			if (!AspectMethodName.equals("function")) {
				break;
			} else {
				return true;
			}
		default:
			return false;
		}
		return false;
	}

	@Override
	public boolean getIgnoreError(String AspectMethodName) {
		// Every path returns false, for any name.
		switch (AspectMethodName.hashCode()) {
		case 1380938712:
			if (!AspectMethodName.equals("function")) {
				break;
			} else {
				return false;
			}
		default:
			return false;
		}
		return false;
	}
}
