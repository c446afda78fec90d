/*
 * Lookup object the framework uses to call QueryTicketShareInfoDispatcher.function and to read
 * that method's remote settings by method name. Each lookup switches on the name, and only
 * "function" is matched: it maps to the ticket-share tag and to interception, and any other name
 * yields an empty string or false.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

/*
 * aop调用方法实体类
 * */
public class QueryTicketShareInfoDispatcher$project$component implements InjectDispatcherMethodConstraint<QueryTicketShareInfoDispatcher>, AopRemoteConstraint {

    //方法调用
    @Override
    public void callDispatcherMethod(QueryTicketShareInfoDispatcher obj) {
        obj.function();

    }

    @Override
    public String getValue(String methodName) {
        // Names other than "function" fall through to the empty string; a null name makes the
        // String switch throw NullPointerException.
        String value = "";
        switch (methodName) {
            case "function":
                value = "QUERY_ACADEMIC_CONFERENCE_TICKET_SHARE_INFO";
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
        // Returns false for every name, because the "function" case does not change the default.
        boolean ignoreError = false;
        switch (methodName) {
            case "function":
                break;
        }
        return ignoreError;

    }
}
