/*
 * Answers the framework's per-method questions for the two remote methods of
 * EduServPlatformListDispatcher. queryEduServPlatform maps to QUERY_EDU_SERV_PLATFORM_LIST and
 * queryEduKeywordPlatform to QUERY_EDU_KEYWORD_PLATFORM_LIST. Each gets paging of 0 and 20, is
 * intercepted and has errors not ignored. callDispatcherMethod calls function, which picks one of
 * the two. Function's own name matches neither case, so it gets an empty value, null paging and
 * false.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.PagingEntity;

public class EduServPlatformListDispatcher$project$component implements InjectDispatcherMethodConstraint<EduServPlatformListDispatcher>, InjectPagingConstraint, AopRemoteConstraint {

	@Override
	public void callDispatcherMethod(EduServPlatformListDispatcher dispatcher) {
		dispatcher.function();
	}

	@Override
	public PagingEntity getPagingEntity(String AspectMethodName) {
		// matchNum becomes 0 or 1 only after equals confirms the exact name; otherwise it stays -1
		// and the result is null.
		int matchNum = -1;
		switch (AspectMethodName.hashCode()) {
		case -1715071081:
			if (!AspectMethodName.equals("queryEduServPlatform")) {
				break;
			} else {
				matchNum = 0;
			}
			break;
		case -1714933298:
			if (!AspectMethodName.equals("queryEduKeywordPlatform")) {
				break;
			} else {
				matchNum = 1;
			}
			break;
		}
		switch (matchNum) {
		case 0:
			// Both methods page with limit 20, while their @InjectPaging annotations give no
			// explicit limit.
			return new PagingEntity("QUERY_EDU_SERV_PLATFORM_LIST", 0, 20);
		case 1:
			return new PagingEntity("QUERY_EDU_KEYWORD_PLATFORM_LIST", 0, 20);
		default:
			return null;
		}
	}

	@Override
	public String getValue(String AspectMethodName) {
		int matchNum = -1;
		switch (AspectMethodName.hashCode()) {
		case -1715071081:
			if (!AspectMethodName.equals("queryEduServPlatform")) {
				break;
			} else {
				matchNum = 0;
			}
			break;
		case -1714933298:
			if (!AspectMethodName.equals("queryEduKeywordPlatform")) {
				break;
			} else {
				matchNum = 1;
			}
			break;
		}
		// matchNum 0 selects the service query and 1 the keyword query; any other name returns an
		// empty string.
		switch (matchNum) {
		case 0:
			return "QUERY_EDU_SERV_PLATFORM_LIST";
		case 1:
			return "QUERY_EDU_KEYWORD_PLATFORM_LIST";
		default:
			return "";
		}
	}

	@Override
	public boolean getIntercept(String AspectMethodName) {
		switch (AspectMethodName.hashCode()) {
		// In this switch a hash match with a different name breaks out to the final return false
		// instead of falling into the next case.
		case -1715071081:
			if (!AspectMethodName.equals("queryEduServPlatform")) {
				break;
			} else {
				return true;
			}
		case -1714933298:
			if (!AspectMethodName.equals("queryEduKeywordPlatform")) {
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
		// Every path returns false, for either method name or any other.
		switch (AspectMethodName.hashCode()) {
		case -1715071081:
			if (!AspectMethodName.equals("queryEduServPlatform")) {
				break;
			} else {
				return false;
			}
		case -1714933298:
			if (!AspectMethodName.equals("queryEduKeywordPlatform")) {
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
