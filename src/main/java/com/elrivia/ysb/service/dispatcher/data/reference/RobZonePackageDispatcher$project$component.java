/*
 * Routes framework calls into RobZonePackageDispatcher. callDispatcherMethod runs function, and
 * callCustomRemoteErrorMethod sends errors of the remote "ROB_ZONE_SCHOLARSHIP_PACKAGE" to
 * errorFunction. The key "function" maps to that remote name and returns true from getIntercept.
 * No paging constraint is implemented.
 */
package com.elrivia.ysb.service.dispatcher.data.reference;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.ysb.model.vo.BaseVo;

public class RobZonePackageDispatcher$project$component implements
        InjectDispatcherMethodConstraint<RobZonePackageDispatcher>,
        InjectRemoteErrorConstraint<RobZonePackageDispatcher>,
        AopRemoteConstraint {
    @Override
    public void callCustomRemoteErrorMethod(RobZonePackageDispatcher bean,
                                            String remoteName, Object object) {
        // Other remote names are ignored. An object that is not a BaseVo throws ClassCastException
        // at the cast. A null object passes the cast and then fails on baseVo.errCode inside
        // errorFunction.
        switch(remoteName) {
            case "ROB_ZONE_SCHOLARSHIP_PACKAGE":
                bean.errorFunction((BaseVo) object);
                break;
            default:
                break;
        }
    }

    @Override
    public void callDispatcherMethod(RobZonePackageDispatcher bean) {
        bean.function();
    }

    @Override
    public String getValue(String key) {
        // Any key other than "function" gets an empty string, and a null key throws
        // NullPointerException.
        String result = "";
        switch(key) {
            case "function":
                result = "ROB_ZONE_SCHOLARSHIP_PACKAGE";
                break;
            default:
                break;
        }

        return result;
    }

    @Override
    public boolean getIntercept(String key) {
        boolean result = false;
        switch(key) {
            case "function":
                result = true;
                break;
            default:
                result = false;
                break;
        }

        return result;
    }

    @Override
    public boolean getIgnoreError(String key) {
        // There is only a default branch, so no key ignores errors.
        boolean result = false;
        switch(key) {
            default:
                result = false;
                break;
        }

        return result;
    }

}
