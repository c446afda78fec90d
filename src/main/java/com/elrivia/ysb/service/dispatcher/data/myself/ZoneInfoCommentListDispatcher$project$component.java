/*
 * Answers framework lookups about ZoneInfoCommentListDispatcher by method or request name. It
 * calls function() and routes QUERY_ZONE_INFO_COMMENT_LIST remote errors to error(). It supplies
 * paging settings for "function" and maps that name to the same request key. It marks that method
 * as intercepted but not error-ignoring.
 */
package com.elrivia.ysb.service.dispatcher.data.myself;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.ysb.model.vo.BaseVo;

public class ZoneInfoCommentListDispatcher$project$component implements InjectDispatcherMethodConstraint<ZoneInfoCommentListDispatcher>, InjectRemoteErrorConstraint<ZoneInfoCommentListDispatcher>, InjectPagingConstraint, AopRemoteConstraint {

    @Override
    public void callDispatcherMethod(ZoneInfoCommentListDispatcher dispatcherObj) {
        // This call works because the class shares a package with the package-private function().
        dispatcherObj.function();
    }

    @Override
    public void callCustomRemoteErrorMethod(ZoneInfoCommentListDispatcher dispatcherObj, java.lang.String requestName, java.lang.Object baseVo) {
        switch (requestName) {
            case ("QUERY_ZONE_INFO_COMMENT_LIST"):
                // The object is cast to BaseVo, so any other type throws ClassCastException;
                // errors for other request names are dropped.
                dispatcherObj.error((BaseVo) baseVo);
                break;
            default:
                break;
        }
    }

    @Override
    public PagingEntity getPagingEntity(java.lang.String name) {
        PagingEntity result = null;
        // This switch has no default branch, so any name except "function" returns null, unlike
        // getValue's empty string.
        switch (name) {
            case ("function"):
                // A fresh PagingEntity is built on every call from the request key and the values
                // 0 and 20.
                result = new PagingEntity("QUERY_ZONE_INFO_COMMENT_LIST", 0, 20);
                break;
        }
        return result;
    }

    @Override
    public java.lang.String getValue(java.lang.String name) {
        java.lang.String result = null;
        switch (name) {
            case ("function"):
                result = "QUERY_ZONE_INFO_COMMENT_LIST";
                break;
            default:
                // Unknown names map to an empty string rather than null.
                result = "";
                break;
        }
        return result;
    }

    @Override
    public boolean getIntercept(String name) {
        // The flag stays false for every name except "function".
        boolean intercept = false;
        switch (name) {
            case ("function"):
                intercept = true;
                break;
            default:
                break;
        }
        return intercept;
    }

    @Override
    public boolean getIgnoreError(String name) {
        // No branch changes this flag, so it is false for all names.
        boolean ignoreError = false;
        switch (name) {
            case ("function"):
                break;
            default:
                break;
        }
        return ignoreError;
    }
}
