/*
 * Tells the framework how to drive QueryImInfoDispatcher by method name. It can call fun, and it
 * reports fun's remote key, that fun is intercepted, and that its errors are not ignored.
 */
package com.elrivia.ysb.service.dispatcher.data;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class QueryImInfoDispatcher$project$component implements InjectDispatcherMethodConstraint<QueryImInfoDispatcher>, AopRemoteConstraint {
    @Override
    public void callDispatcherMethod(QueryImInfoDispatcher obj) {
        obj.fun();
    }

    @Override
    public String getValue(String name) {
        // Only "fun" has a key, matching the @AopRemote value on fun; unknown names return an
        // empty string.
        switch (name) {
            case "fun":
                return "Q04_QUERY_IM_INFO";
        }
        return "";
    }

    @Override
    public boolean getIntercept(String name) {
        switch (name) {
            case "fun":
                return true;
        }
        return false;
    }

    @Override
    public boolean getIgnoreError(String name) {
        // Either path returns false, so no method name has its errors ignored.
        switch (name) {
            case "fun":
                return false;
        }
        return false;
    }
}
