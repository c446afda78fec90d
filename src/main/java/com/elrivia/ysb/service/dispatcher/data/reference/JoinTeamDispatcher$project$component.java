/*
 * Framework settings for JoinTeamDispatcher, keyed by method name. function maps to the JOIN_TEAM
 * request and is intercepted, while remote errors for JOIN_TEAM are routed to the dispatcher's
 * error method.
 */
package com.elrivia.ysb.service.dispatcher.data.reference;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.ysb.model.vo.BaseVo;

/**
 * 加入团队数据组件类
 */
public class JoinTeamDispatcher$project$component implements InjectDispatcherMethodConstraint<JoinTeamDispatcher>
        ,InjectRemoteErrorConstraint<JoinTeamDispatcher>,AopRemoteConstraint {
    @Override
    public void callCustomRemoteErrorMethod(JoinTeamDispatcher joinTeamDispatcher, String key, Object object) {
        // For the JOIN_TEAM key the object must be a BaseVo, or the cast throws. Other keys are
        // ignored.
        switch (key) {
            case "JOIN_TEAM":
                joinTeamDispatcher.error((BaseVo) object);
                break;
        }
    }


    @Override
    public void callDispatcherMethod(JoinTeamDispatcher dispatcher) {
        dispatcher.function();
    }

    @Override
    public String getValue(String methodName) {
        // Unknown method names get an empty key.
        String value="";
        switch (methodName){
            case "function":
                value="JOIN_TEAM";
                break;
        }
        return value;
    }

    @Override
    public boolean getIntercept(String methodName) {
        boolean intercept=false;
        switch (methodName){
            case "function":
                intercept=true;
                break;
        }
        return intercept;
    }

    @Override
    public boolean getIgnoreError(String methodName) {
        // The function case leaves the flag false, so errors are never ignored for any method.
        boolean intercept=false;
        switch (methodName){
            case "function":
                break;
        }
        return intercept;
    }
}
