/*
 * Lookup object the framework uses to call RobEduPackageDispatcher.function, to deliver remote
 * errors to it, and to read the method's remote settings by name. callCustomRemoteErrorMethod
 * forwards the value object to errorFunction only for the ROB_EDU_GRANT_PACKAGE tag. The name
 * lookups match only "function", which maps to that same tag and to interception.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.ysb.model.vo.BaseVo;

/*
 * aop调用方法实体类
 * */
public class RobEduPackageDispatcher$project$component implements InjectDispatcherMethodConstraint<RobEduPackageDispatcher>, InjectRemoteErrorConstraint<RobEduPackageDispatcher>, AopRemoteConstraint {

    //方法调用
    @Override
    public void callDispatcherMethod(RobEduPackageDispatcher obj) {
        obj.function();

    }

    @Override
    public void callCustomRemoteErrorMethod(RobEduPackageDispatcher obj, String tag, Object vo) {
        // Other tags do nothing. A vo that is not a BaseVo throws ClassCastException at the cast,
        // and a null tag throws NullPointerException in the switch.
        switch (tag) {
            case "ROB_EDU_GRANT_PACKAGE":
                obj.errorFunction((BaseVo) vo);
                break;
        }
    }

    //根据方法获取remote方法
    @Override
    public String getValue(String methodName) {
        // Unknown names, anything but "function", return the empty string.
        String value = "";
        switch (methodName) {
            case "function":
                value = "ROB_EDU_GRANT_PACKAGE";
                break;
        }
        return value;
    }

    @Override
    public boolean getIntercept(String methodName) {
        boolean intercept = false;
        switch (methodName) {
            case "function":
                intercept = true;
                break;
        }
        return intercept;

    }

    @Override
    public boolean getIgnoreError(String methodName) {
        // Returns false for every name, since the "function" case does not set the flag.
        boolean ignoreError = false;
        switch (methodName) {
            case "function":
                break;
        }
        return ignoreError;

    }
}
