/*
 * Adapter the framework uses for QueryZoneScholarshipPackageDispatcher. It starts the flow through
 * function, which is also the remote method. It routes remote errors for its one action to
 * remoteError and answers per-method lookups by name.
 */
package com.elrivia.ysb.service.dispatcher.data.myself;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.ysb.model.vo.BaseVo;

public class QueryZoneScholarshipPackageDispatcher$project$component implements InjectDispatcherMethodConstraint<QueryZoneScholarshipPackageDispatcher>,InjectRemoteErrorConstraint<QueryZoneScholarshipPackageDispatcher>, AopRemoteConstraint {

    @Override
    public void callDispatcherMethod(QueryZoneScholarshipPackageDispatcher bean) {
        bean.function();
    }

    @Override
    public void callCustomRemoteErrorMethod(QueryZoneScholarshipPackageDispatcher bean, String actionId, Object baseVo) {
        // Only this one action id reaches remoteError; any other id does nothing. A null id throws
        // NullPointerException from the string switch, and a payload that is not a BaseVo fails
        // the cast.
        switch(actionId) {
            case "QUERY_ZONE_SCHOLARSHIP_PACKAGEAWAIT_INFO": bean.remoteError((BaseVo)baseVo); break;
        }
    }

    @Override
    public String getValue(String methodName) {
        String value = "";
        switch (methodName) {
            // This id must equal the @AopRemote value on function. Every other name maps to an
            // empty string.
            case "function": value = "QUERY_ZONE_SCHOLARSHIP_PACKAGEAWAIT_INFO"; break;
        }
        return value;
    }

    @Override
    public boolean getIntercept(String methodName) {
        boolean flag1 = true;
        switch (methodName) {
            // Only function is intercepted; default covers every other name with false.
            case "function": flag1 = true; break;
            default: flag1 = false; break;
        }
        return flag1;
    }

    @Override
    public boolean getIgnoreError(String methodName) {
        boolean flag1 = true;
        switch (methodName) {
            case "function": flag1 = false; break;
            default: flag1 = false; break;
        }
        return flag1;
    }
}
