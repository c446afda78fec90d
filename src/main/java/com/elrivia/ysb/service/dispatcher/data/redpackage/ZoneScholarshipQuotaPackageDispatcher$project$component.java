/*
 * Connects ZoneScholarshipQuotaPackageDispatcher to the framework by plain switch lookups. It
 * calls the entry method, sends a remote error to its handler by request key, and reports for each
 * method name its request key, whether it is intercepted, and whether errors are ignored. The only
 * name it recognises is "function", and the only key is CREATE_ZONE_SCHOLARSHIP_QUOTA_PACKAGE. Any
 * other name or key falls through to a default.
 */
package com.elrivia.ysb.service.dispatcher.data.redpackage;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.ysb.model.vo.BaseVo;

public class ZoneScholarshipQuotaPackageDispatcher$project$component implements InjectDispatcherMethodConstraint<ZoneScholarshipQuotaPackageDispatcher>, InjectRemoteErrorConstraint<ZoneScholarshipQuotaPackageDispatcher>, AopRemoteConstraint {
    @Override
    public void callDispatcherMethod(ZoneScholarshipQuotaPackageDispatcher obj) {
        obj.function();
    }

    @Override
    public void callCustomRemoteErrorMethod(ZoneScholarshipQuotaPackageDispatcher obj, String key, Object data) {
        // The key must match the one in @InjectRemoteError on errorFunction. Any other key is
        // dropped, and data is cast to BaseVo only after a match.
        switch (key) {
            case "CREATE_ZONE_SCHOLARSHIP_QUOTA_PACKAGE":
                obj.errorFunction((BaseVo)data);
                break;
            default: break;
        }
    }

    @Override
    public String getValue(String methodName) {
        switch (methodName) {
            case "function":
                return "CREATE_ZONE_SCHOLARSHIP_QUOTA_PACKAGE";
            default:
                // An empty string is the answer for any method that has no request key.
                return "";
        }
    }

    @Override
    public boolean getIntercept(String methodName) {
        switch (methodName) {
            case "function":
                return true;
            default:
                return false;
        }
    }

    @Override
    public boolean getIgnoreError(String methodName) {
        // Both branches return false, so no method name is marked to ignore its errors.
        switch (methodName) {
            case "function":
                return false;
            default:
                return false;
        }
    }
}
