/*
 * Tells the framework how to treat the comment list dispatcher. It triggers function, sends remote
 * errors for QUERY_CEDU_COMMENT_LIST to error and supplies paging values for function. It also
 * reports interception, the request key and error handling for each method name.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.ysb.model.vo.BaseVo;

@SuppressWarnings("all")
public class QueryCEduCommentListDispatcher$project$component implements InjectDispatcherMethodConstraint<QueryCEduCommentListDispatcher>,
        InjectRemoteErrorConstraint<QueryCEduCommentListDispatcher>, InjectPagingConstraint,
        AopRemoteConstraint {
    @Override
    public void callDispatcherMethod(QueryCEduCommentListDispatcher bean) {
        // Routes through function, so the remote aspect hand-off still happens.
        bean.function();
    }

    @Override
    public void callCustomRemoteErrorMethod(QueryCEduCommentListDispatcher bean, java.lang.String method, Object arg) {
        switch (method) {
            case "QUERY_CEDU_COMMENT_LIST":
                // Casting throws a ClassCastException if arg is not a BaseVo. Any other key
                // matches no case and has no effect.
                bean.error((BaseVo) arg);
                break;
        }
    }

    @Override
    public PagingEntity getPagingEntity(java.lang.String methodName) {
        switch (methodName) {
            case "function":
                // Carries the same key with the values 0 and 20 as given; any method name other
                // than "function" gets null.
                return new PagingEntity("QUERY_CEDU_COMMENT_LIST", 0, 20);
        }
        return null;
    }

    @Override
    public boolean getIntercept(java.lang.String methodName) {
        switch (methodName) {
            case "function":
                // Only "function" is intercepted; every other name returns false.
                return true;
        }
        return false;
    }

    @Override
    public String getValue(java.lang.String methodName) {
        switch (methodName) {
            case "function":
                // Same key as the @AopRemote, @InjectRemoteError and paging entries, which ties
                // all three together. Unknown names give an empty string.
                return "QUERY_CEDU_COMMENT_LIST";
        }
        return "";
    }

    @Override
    public boolean getIgnoreError(java.lang.String methodName) {
        switch (methodName) {
            case "function":
                // Both this case and the fall-through return false, so errors are not ignored for
                // any name.
                return false;
        }
        return false;
    }
}
