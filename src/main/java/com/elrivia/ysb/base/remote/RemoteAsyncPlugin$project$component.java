/*
 * Answers framework lookups about RemoteAsyncPlugin's annotated remote methods, keyed by method
 * name or api type. Only applyToken is recognised: it maps to api type S03_APPLY_TOKEN and is
 * intercepted. An error for that api type is routed to the plugin's applyTokenError. Every other
 * name yields an empty string, false, or no action.
 */
package com.elrivia.ysb.base.remote;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.ysb.model.vo.BaseVo;

public class RemoteAsyncPlugin$project$component implements InjectRemoteErrorConstraint<RemoteAsyncPlugin>, AopRemoteConstraint {
    @Override
    public void callCustomRemoteErrorMethod(RemoteAsyncPlugin object, String element, Object vo) {
        // Each switch first matches the string's hash and then confirms with equals, so a
        // different string with the same hash still gets the default result.
        switch (element.hashCode()) {
            case 921462911:
                if (element.equals("S03_APPLY_TOKEN")) {
                    // The vo is cast to BaseVo, so callers must pass one for this api type.
                    object.applyTokenError((BaseVo) vo);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public String getValue(String methodDeclose) {
        switch (methodDeclose.hashCode()) {
            case 79117099:
                if (methodDeclose.equals("applyToken")) {
                    return "S03_APPLY_TOKEN";
                }
                return "";
            default:
                return "";
        }
    }

    @Override
    public boolean getIntercept(String methodDeclose) {
        switch (methodDeclose.hashCode()) {
            case 79117099:
                if (methodDeclose.equals("applyToken")) {
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public boolean getIgnoreError(String methodDeclose) {
        // Every path returns false, applyToken included, so no method here is reported as ignoring
        // errors.
        switch (methodDeclose.hashCode()) {
            case 79117099:
                if (methodDeclose.equals("applyToken")) {
                    return false;
                }
                return false;
            default:
                return false;
        }
    }
}
