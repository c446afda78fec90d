/*
 * Adapter the framework uses for QueryProgrammeSearchDispatcher. It starts the dispatcher via
 * function, routes remote errors for the programme meeting-place search path to error, and reports
 * for each method name its remote key, whether it is intercepted and whether its errors are
 * ignored.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.ysb.model.vo.BaseVo;

public class QueryProgrammeSearchDispatcher$project$component implements InjectDispatcherMethodConstraint<QueryProgrammeSearchDispatcher>, InjectRemoteErrorConstraint<QueryProgrammeSearchDispatcher>, AopRemoteConstraint {
    /**
     * 调度器初次进入
     *
     * @param object 调度器
     */
    @Override
    public void callDispatcherMethod(QueryProgrammeSearchDispatcher object) {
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
    public void callCustomRemoteErrorMethod(QueryProgrammeSearchDispatcher object, String path, Object errorData) {
        // Only the QUERY_ACADEMIC_CONFERENCE_PROGRAMME_MEETINGPLACE_SEARCH_LIST path reaches
        // error; any other path is ignored, a null path throws NullPointerException, and errorData
        // must be a BaseVo or null for the cast to pass.
        switch (path) {
            case "QUERY_ACADEMIC_CONFERENCE_PROGRAMME_MEETINGPLACE_SEARCH_LIST":
                object.error((BaseVo) errorData);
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
                return "QUERY_ACADEMIC_CONFERENCE_PROGRAMME_MEETINGPLACE_SEARCH_LIST";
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
        // Both branches fall through to false, so no method ignores errors.
        return false;
    }
}
