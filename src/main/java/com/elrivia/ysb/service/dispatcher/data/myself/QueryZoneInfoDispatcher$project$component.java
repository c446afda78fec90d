/*
 * Adapter the framework uses for QueryZoneInfoDispatcher. It starts the flow by calling function,
 * and it answers per-method lookups by name. Only querySelfZoneInfo and queryOtherZoneInfo are
 * known here. Every other name, function included, gets an empty action id and no interception.
 */
package com.elrivia.ysb.service.dispatcher.data.myself;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class QueryZoneInfoDispatcher$project$component implements InjectDispatcherMethodConstraint<QueryZoneInfoDispatcher>, AopRemoteConstraint {

    @Override
    public void callDispatcherMethod(QueryZoneInfoDispatcher bean) {
        // function is package-private, so this class must stay in the dispatcher's package.
        bean.function();
    }

    @Override
    public String getValue(String methodName) {
        String value = "";
        switch (methodName) {
            // These ids repeat the @AopRemote values on the two methods and must change together
            // with them.
            case "querySelfZoneInfo": value = "QUERY_SELF_ZONE_INFO"; break;
            case "queryOtherZoneInfo": value = "QUERY_OTHER_ZONE_INFO"; break;
        }
        return value;
    }

    @Override
    public boolean getIntercept(String methodName) {
        boolean flag1 = true;
        switch (methodName) {
            case "querySelfZoneInfo": flag1 = true; break;
            case "queryOtherZoneInfo": flag1 = true; break;
            default: flag1 = false; break;
        }
        return flag1;
    }

    @Override
    public boolean getIgnoreError(String methodName) {
        boolean flag1 = true;
        // Every branch, default included, yields false.
        switch (methodName) {
            case "querySelfZoneInfo": flag1 = false; break;
            case "queryOtherZoneInfo": flag1 = false; break;
            default: flag1 = false; break;
        }
        return flag1;
    }
}
