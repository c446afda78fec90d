/*
 * Adapts QueueTreamentNoticeDispatcher to the framework's injection and remote-aspect contracts.
 * Exact-match string switches tie the method name "function" to the key I69_QUEUE_TREAMENT_NOTIC.
 */
package com.elrivia.ysb.ysb.RemoteDispatcher;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.ysb.model.vo.BaseVo;

public class QueueTreamentNoticeDispatcher$project$component implements InjectDispatcherMethodConstraint<QueueTreamentNoticeDispatcher>, InjectRemoteErrorConstraint<QueueTreamentNoticeDispatcher>, AopRemoteConstraint {

    @Override
    public void callDispatcherMethod(QueueTreamentNoticeDispatcher $this) {
        $this.function();
    }

    @Override
    public void callCustomRemoteErrorMethod(QueueTreamentNoticeDispatcher $this, String key, Object vo) {
        // Only this exact key reaches error(); a null key throws NullPointerException, and a vo
        // that is not a BaseVo throws ClassCastException.
        switch (key) {
            case "I69_QUEUE_TREAMENT_NOTIC":
                $this.error((BaseVo) vo);
                break;
            default:
                break;
        }
    }

    @Override
    public String getValue(String key) {
        // Returns I69_QUEUE_TREAMENT_NOTIC for "function" and an empty string for any other name.
        switch (key) {
            case "function":
                return "I69_QUEUE_TREAMENT_NOTIC";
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
