/*
 * Exposes DepartEduCommentListDispatcher.function() to the framework and answers its error,
 * intercept, remote-key and paging queries by method name. Only "function" gets a specific answer,
 * and both the remote key and the paging entity use QUERY_DEDU_PLATFORM_INFO_COMMENT_LIST.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.PagingEntity;

public class DepartEduCommentListDispatcher$project$component implements InjectDispatcherMethodConstraint<DepartEduCommentListDispatcher>, InjectPagingConstraint, AopRemoteConstraint {

    @Override
    public void callDispatcherMethod(DepartEduCommentListDispatcher departEduCommentListDispatcher) {
        departEduCommentListDispatcher.function();
    }

    @Override
    public boolean getIgnoreError(String methodName) {
        // The result is false whether or not the name matches.
        switch (methodName){
            case "function":
                return false;
        }
        return false;
    }

    @Override
    public boolean getIntercept(String methodName) {
        // True only for "function"; any other name is not reported for interception.
        switch (methodName){
            case "function":
                return true;
        }
        return false;
    }

    @Override
    public String getValue(String methodName) {
        // Matches the @AopRemote value on function(), and other names get an empty string.
        switch (methodName){
            case "function":
                return "QUERY_DEDU_PLATFORM_INFO_COMMENT_LIST";
        }
        return "";
    }

    @Override
    public PagingEntity getPagingEntity(String methodName) {
        // Uses the same key as getValue plus the values 0 and 20, and returns null for any other
        // name, so callers must handle null.
        switch (methodName){
            case "function":
                return new PagingEntity("QUERY_DEDU_PLATFORM_INFO_COMMENT_LIST", 0, 20);
        }
        return null;
    }
}
