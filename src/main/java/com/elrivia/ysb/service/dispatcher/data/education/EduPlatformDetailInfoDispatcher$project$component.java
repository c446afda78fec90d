/*
 * Answers the framework's per-method questions about EduPlatformDetailInfoDispatcher: its remote
 * key, whether it is intercepted and whether its errors are ignored. It also routes calls, sending
 * function to the target and sending remote errors for QUERY_CEDU_PLATFORM_INFO_DETAIL to
 * functionError. Only "function" is recognised by name.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.ysb.model.vo.BaseVo;

public class EduPlatformDetailInfoDispatcher$project$component implements InjectDispatcherMethodConstraint<EduPlatformDetailInfoDispatcher>,
InjectRemoteErrorConstraint<EduPlatformDetailInfoDispatcher>,
AopRemoteConstraint {

    @Override
    public void callDispatcherMethod(EduPlatformDetailInfoDispatcher target) {
        target.function();
    }

    @Override
    public void callCustomRemoteErrorMethod(EduPlatformDetailInfoDispatcher target, String value, Object data) {
        // Only the exact key QUERY_CEDU_PLATFORM_INFO_DETAIL reaches functionError. There is no
        // default, so any other value, including one with a colliding hash, does nothing. data
        // must be a BaseVo, or the cast throws ClassCastException.
        switch (value.hashCode()) {
            case 215201451:
                if (value.equals("QUERY_CEDU_PLATFORM_INFO_DETAIL")) {
                    target.functionError((BaseVo) data);
                    break;
                }
        }
    }

    @Override
    public String getValue(String name) {
        // Checks the hash first and then equals; a colliding name falls through to default and
        // returns "".
        switch (name.hashCode()) {
            case 1380938712:
                if (name.equals("function")) {
                    return "QUERY_CEDU_PLATFORM_INFO_DETAIL";
                }
            default:
                return "";
        }
    }

    @Override
    public boolean getIntercept(String name) {
        switch (name.hashCode()) {
            case 1380938712:
                if (name.equals("function")) {

                    return true;
                }
            default:

                return false;
        }
    }

    @Override
    public boolean getIgnoreError(String name) {
        // Both branches return false, so errors always go through the error path.
        switch (name.hashCode()) {
            case 1380938712:
                if (name.equals("function")) {

                    return false;
                }
            default:

                return false;
        }
    }

}
