/*
 * Gives the framework switch-based lookups for AcademicSpaceDispatcher. It calls the dispatcher's
 * entry method, and maps each of the two query method names to its remote key, paging settings and
 * interception flag. It also routes remote errors to the matching error handler. The paging, key
 * and interception lookups take Java method names, but the error callback takes the remote key
 * string, so both spellings must match the annotations on the dispatcher.
 */
package com.elrivia.ysb.service.dispatcher.data.myself;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.ysb.model.vo.BaseVo;

public class AcademicSpaceDispatcher$project$component implements InjectDispatcherMethodConstraint<AcademicSpaceDispatcher>,InjectRemoteErrorConstraint<AcademicSpaceDispatcher>
                                       ,InjectPagingConstraint,AopRemoteConstraint{
    @Override
    public void callDispatcherMethod(AcademicSpaceDispatcher t) {
        t.function();
    }
    @Override
    public void callCustomRemoteErrorMethod(final AcademicSpaceDispatcher t, final String methodName, final Object val) {
        // Keyed by remote key, not method name; an unknown key does nothing, and val must be a
        // BaseVo or the cast throws ClassCastException.
        switch (methodName) {
            case "QUERY_SELF_ZONE_LIST":
                t.errorQuerySelf((BaseVo)val);
                break;
            case "QUERY_OTHER_ZONE_LIST":
                t.errorQueryOther((BaseVo)val);
                break;
        }
    }
    @Override
    public PagingEntity getPagingEntity(final String methodName) {
        // Stays null for any method name other than the two queries.
        PagingEntity pagingEntity = null;
        switch (methodName) {
            case "QuerySelfZoneList":
                // Built from the remote key, 0 and 10, where the 10 matches limit = 10 in
                // @InjectPaging on both query methods.
                pagingEntity = new PagingEntity("QUERY_SELF_ZONE_LIST",0,10);
                break;
            case "QueryOtherZoneList":
                pagingEntity = new PagingEntity("QUERY_OTHER_ZONE_LIST",0,10);
                break;
        }
        return pagingEntity;
    }
    @Override
    public String getValue(final String methodName) {
        // Any other method name yields the empty string.
        String path = "";
        switch (methodName) {
            case "QuerySelfZoneList":
                path = "QUERY_SELF_ZONE_LIST";
                break;
            case "QueryOtherZoneList":
                path = "QUERY_OTHER_ZONE_LIST";
                break;
        }
        return path;
    }
    @Override
    public boolean getIntercept(final String methodName) {
        // Only the two query methods are intercepted.
        boolean intercept = false;
        switch (methodName) {
            case "QuerySelfZoneList":
            case "QueryOtherZoneList":
                intercept = true;
                break;
        }
        return intercept;
    }
    @Override
    public boolean getIgnoreError(final String methodName) {
        // Errors are never ignored for any method of this dispatcher.
        boolean ignoreError = false;
        return ignoreError;
    }
}
