/*
 * Describes QueryScholarshipTypeDispatcher to the framework by method name: the dispatcher starts
 * through function, which uses the remote key QUERY_SCHOLARSHIP_TYPE_LIST, is intercepted and does
 * not ignore errors.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class QueryScholarshipTypeDispatcher$project$component implements InjectDispatcherMethodConstraint<QueryScholarshipTypeDispatcher>, AopRemoteConstraint {
    /**
     * 调度器初次进入
     *
     * @param object 调度器
     */
    @Override
    public void callDispatcherMethod(QueryScholarshipTypeDispatcher object) {
        object.function();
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
                return "QUERY_SCHOLARSHIP_TYPE_LIST";
            default:
                // Any name other than function gets an empty key; a null name throws
                // NullPointerException from the string switch.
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
        // function and every other name fall through to false.
        return false;
    }
}
