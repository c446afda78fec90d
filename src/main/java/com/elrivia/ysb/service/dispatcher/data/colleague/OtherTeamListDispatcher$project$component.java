/*
 * Gives the framework per-method data for OtherTeamListDispatcher. Looked up by method name,
 * "function" is the only case. It receives key QUERY_SERV_TEAM_LIST, a paging entity and
 * interception; other names get null, "" or false. callDispatcherMethod invokes function, which
 * itself goes through the aspect.
 */
package com.elrivia.ysb.service.dispatcher.data.colleague;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.PagingEntity;

public class OtherTeamListDispatcher$project$component implements InjectDispatcherMethodConstraint<OtherTeamListDispatcher>, InjectPagingConstraint, AopRemoteConstraint {

    @Override
    public PagingEntity getPagingEntity(String methodName) {
        PagingEntity pagingEntity=null;
        switch (methodName){
            case "function":
                // Same key as getValue and the dispatcher's @AopRemote value, with 0 and 20 given
                // to PagingEntity; a new instance is built on each call.
                pagingEntity = new PagingEntity("QUERY_SERV_TEAM_LIST",0,20);
                break;
        }
        return pagingEntity;
    }

    @Override
    public void callDispatcherMethod(OtherTeamListDispatcher target) {
        target.function();
    }

    @Override
    public String getValue(String s) {
        String value = "";
        switch (s) {
            case "function":
                value = "QUERY_SERV_TEAM_LIST";
                break;
        }
        return value;
    }

    @Override
    public boolean getIntercept(String s) {
        boolean isIntercept = false;
        switch (s) {
            case "function":
                isIntercept = true;
                break;
        }
        return isIntercept;
    }

    @Override
    public boolean getIgnoreError(String methodName) {
        // Returns false for all names, whichever branch the switch takes.
        switch (methodName) {
            case "function":
                break;
        }
        return false;
    }
}
