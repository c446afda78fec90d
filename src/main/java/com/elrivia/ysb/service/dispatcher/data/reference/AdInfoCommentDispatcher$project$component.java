/*
 * Connects AdInfoCommentDispatcher to the framework with switch lookups keyed on the method name
 * "function" and the request key QUERY_ADVERT_INFO_COMMENT_LIST. It calls the entry method, sends
 * matching remote errors to error, and marks function as a paged, intercepted request whose errors
 * are not ignored. Unrecognised names get null, an empty string or false.
 */
package com.elrivia.ysb.service.dispatcher.data.reference;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.ysb.model.vo.BaseVo;

public class AdInfoCommentDispatcher$project$component implements InjectDispatcherMethodConstraint<AdInfoCommentDispatcher>, InjectRemoteErrorConstraint<AdInfoCommentDispatcher>, InjectPagingConstraint, AopRemoteConstraint {
    @Override
    public void callDispatcherMethod(AdInfoCommentDispatcher obj) {
        obj.function();
    }

    @Override
    public void callCustomRemoteErrorMethod(AdInfoCommentDispatcher obj, String key, Object data) {
        switch (key) {
            case "QUERY_ADVERT_INFO_COMMENT_LIST":
                // The BaseVo cast happens only for the matching key. Any other key is ignored.
                obj.error((BaseVo)data);
                break;
            default: break;
        }
    }

    @Override
    public PagingEntity getPagingEntity(String methodName) {
        switch (methodName) {
            case "function":
                // 0 and 20 are passed for this key. @InjectPaging on function sets no explicit
                // limit, so 20 comes only from here.
                return new PagingEntity("QUERY_ADVERT_INFO_COMMENT_LIST", 0, 20);
            default:
                // Null tells the caller that the method has no paging, so callers must check for
                // null.
                return null;
        }
    }

    @Override
    public String getValue(String methodName) {
        switch (methodName) {
            case "function":
                return "QUERY_ADVERT_INFO_COMMENT_LIST";
            default:
                return "";
        }
    }

    @Override
    public boolean getIntercept(String methodName) {
        switch (methodName) {
            // The match is exact and case-sensitive, so renaming function without updating this
            // case turns interception off.
            case "function":
                return true;
            default:
                return false;
        }
    }

    @Override
    public boolean getIgnoreError(String methodName) {
        switch (methodName) {
            case "function":
                // Both paths return false, so no method name is flagged to ignore errors.
                return false;
            default:
                return false;
        }
    }
}
