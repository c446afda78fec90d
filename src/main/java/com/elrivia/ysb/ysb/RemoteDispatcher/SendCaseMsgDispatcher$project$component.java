/*
 * Ties SendCaseMsgDispatcher to the framework's dispatcher, remote-error and remote-aspect
 * interfaces. Switches match the method name "function" to the key I54_CASE_COMMENT.
 */
package com.elrivia.ysb.ysb.RemoteDispatcher;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.ysb.model.vo.BaseVo;

public class SendCaseMsgDispatcher$project$component implements InjectDispatcherMethodConstraint<SendCaseMsgDispatcher>, InjectRemoteErrorConstraint<SendCaseMsgDispatcher>, AopRemoteConstraint {

    @Override
    public void callDispatcherMethod(SendCaseMsgDispatcher $this) {
        $this.function();
    }

    @Override
    public void callCustomRemoteErrorMethod(SendCaseMsgDispatcher $this, String key, Object vo) {
        // Only I54_CASE_COMMENT reaches error(); other keys are ignored, and a null key throws
        // NullPointerException.
        switch (key) {
            case "I54_CASE_COMMENT":
                $this.error((BaseVo) vo);
                break;
            default:
                break;
        }
    }

    @Override
    public String getValue(String key) {
        // "function" is the only name mapped; every other name yields an empty string.
        switch (key) {
            case "function":
                return "I54_CASE_COMMENT";
            default:
                return "";
        }
    }

    @Override
    public boolean getIntercept(String key) {
        switch (key) {
            case "function":
                return true;
            default:
                return false;
        }
    }

    @Override
    public boolean getIgnoreError(String key) {
        return false;
    }
}
