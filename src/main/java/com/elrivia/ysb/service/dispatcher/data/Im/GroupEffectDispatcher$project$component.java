/*
 * Framework wiring for GroupEffectDispatcher. Its hook calls function() as the dispatcher method.
 * For the remote aspect, function is the only mapped name: it uses the TEAM_TAKE_EFFECT key, is
 * intercepted, and does not ignore errors.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

/*
 描述：此文件是 GroupEffectDispatcher 的约束文件
 */
public class GroupEffectDispatcher$project$component implements InjectDispatcherMethodConstraint<GroupEffectDispatcher>,
        AopRemoteConstraint {

    @Override
    public void callDispatcherMethod(GroupEffectDispatcher dispatcher) {
        dispatcher.function();
    }
    @Override
    public String getValue(String methodName) {
        // Any other method name gets an empty key and no interception.
        switch (methodName) {
            case "function":
                return "TEAM_TAKE_EFFECT";
        }
        return "";
    }

    @Override
    public boolean getIntercept(String methodName) {
        switch (methodName) {
            case "function":
                return true;
        }
        return false;
    }

    @Override
    public boolean getIgnoreError(String methodName) {
        switch (methodName) {
            case "function":
                return false;
        }
        return false;
    }
}
