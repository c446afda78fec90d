/*
 * Connects AdBasicInfoDispatcher to the framework with switch lookups keyed on the method name
 * "function" and the request key QUERY_ADVERT_DATA. It calls the entry method and sends matching
 * remote errors to error. For function it reports paging with 0 and 20, interception on, and
 * errors not ignored. Any other method name gets null, an empty string or false.
 */
package com.elrivia.ysb.service.dispatcher.data.reference;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.ysb.model.vo.BaseVo;

public class AdBasicInfoDispatcher$project$component implements InjectDispatcherMethodConstraint<AdBasicInfoDispatcher>, InjectRemoteErrorConstraint<AdBasicInfoDispatcher>, InjectPagingConstraint, AopRemoteConstraint {
    @Override
    public void callDispatcherMethod(AdBasicInfoDispatcher obj) {
        obj.function();
    }

    @Override
    public void callCustomRemoteErrorMethod(AdBasicInfoDispatcher obj, String key, Object data) {
        switch (key) {
            case "QUERY_ADVERT_DATA":
                // data is cast to BaseVo only when the key matches. Unknown keys fall to default
                // and are dropped.
                obj.error((BaseVo)data);
                break;
            default: break;
        }
    }

    @Override
    public PagingEntity getPagingEntity(String methodName) {
        switch (methodName) {
            case "function":
                // Gives 20 here even though @InjectPaging on function sets no explicit limit.
                return new PagingEntity("QUERY_ADVERT_DATA", 0, 20);
            default:
                // Null signals no paging for any name other than function.
                return null;
        }
    }

    @Override
    public String getValue(String methodName) {
        switch (methodName) {
            case "function":
                return "QUERY_ADVERT_DATA";
            default:
                return "";
        }
    }

    @Override
    public boolean getIntercept(String methodName) {
        switch (methodName) {
            // Here the dispatcher entry and the intercepted method are the same name, function.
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
                // Returns false on both paths, so errors for this dispatcher always reach error.
                return false;
            default:
                return false;
        }
    }
}
