/*
 * Describes QueryCeduPresidiumServListDispatcher to the framework by method name. "function" is
 * invoked, keyed to QUERY_CEDU_PRESIDIUM_SERV_LIST and intercepted. This component implements
 * neither paging nor remote-error routing.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

/**
 * 框架组件代码
 */
public class QueryCeduPresidiumServListDispatcher$project$component implements InjectDispatcherMethodConstraint<QueryCeduPresidiumServListDispatcher>,AopRemoteConstraint {
	@Override
	public void callDispatcherMethod(QueryCeduPresidiumServListDispatcher target) {
	// The switch is on a constant, so target.function() is always called.
	switch ("function"){
			case "function":
				target.function();
				break;
		}
	}
    @Override
    public String getValue(String method) {
        switch (method) {
            case "function":
                return "QUERY_CEDU_PRESIDIUM_SERV_LIST";
            default:
                return "";
        }
    }

    @Override
    public boolean getIntercept(String method) {
        switch (method) {
            case "function":
                return true;
            default:
                return false;
        }
    }

    @Override
    public boolean getIgnoreError(String method) {
        // Both branches return false, so no method name ignores errors.
        switch (method) {
            case "function":
                return false;
            default:
                return false;
        }
    }
}
