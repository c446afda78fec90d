/*
 * Adapter the framework uses for QueryOffLineMessageDispatcher. It starts the dispatcher via
 * function, sends remote errors on the OFFLINE_MESSAGE_NOTIFY path to errorFunction, and reports
 * for each method name its remote key, whether it is intercepted and whether its errors are
 * ignored.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.ysb.model.vo.BaseVo;

public class QueryOffLineMessageDispatcher$project$component implements InjectDispatcherMethodConstraint<QueryOffLineMessageDispatcher>, InjectRemoteErrorConstraint<QueryOffLineMessageDispatcher>, AopRemoteConstraint {
    /**
     * 调度器初次进入
     *
     * @param object 调度器
     */
    @Override
    public void callDispatcherMethod(QueryOffLineMessageDispatcher object) {
        object.function();
    }

    /**
     * 错误回调
     *
     * @param object    调度器
     * @param path      请求路径
     * @param errorData 错误数据
     */
    @Override
    public void callCustomRemoteErrorMethod(QueryOffLineMessageDispatcher object, String path, Object errorData) {
        // Only the OFFLINE_MESSAGE_NOTIFY path reaches errorFunction; other paths do nothing, a
        // null path throws NullPointerException, and errorData must be a BaseVo or null, or the
        // cast fails.
        switch (path) {
            case "OFFLINE_MESSAGE_NOTIFY":
                object.errorFunction((BaseVo) errorData);
                break;
        }
    }

    /**
     * 远程访问注解
     *
     * @param name 方法名
     */
    @Override
    public String getValue(String name) {
        switch (name) {
            case "function":
                return "OFFLINE_MESSAGE_NOTIFY";
            default:
                // Names other than function get an empty key.
                return "";
        }
    }

    /**
     * 是否拦截远程方法访问
     *
     * @param name 方法名
     */
    @Override
    public boolean getIntercept(String name) {
        switch (name) {
            case "function":
                return true;
            default:
                break;
        }
        return false;
    }

    /**
     * 是否忽略异常
     *
     * @param name 方法名
     */
    @Override
    public boolean getIgnoreError(String name) {
        switch (name) {
            case "function":
            default:
                break;
        }
        // Every name, function included, falls through to false, so errors are never ignored here.
        return false;
    }
}
