/*
 * Tells the framework how to drive QueryIndexTypeListDispatcher by method name. It can call
 * function, and it reports that method's remote key, that it is intercepted, and that its errors
 * are not ignored.
 */
package com.elrivia.ysb.service.dispatcher.data;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class QueryIndexTypeListDispatcher$project$component implements InjectDispatcherMethodConstraint<QueryIndexTypeListDispatcher>, AopRemoteConstraint {
    @Override
    public void callDispatcherMethod(QueryIndexTypeListDispatcher obj) {
        obj.function();
    }

    @Override
    public String getValue(String name) {
        // The case label is "function", the method's actual name; only that name yields the key
        // given in @AopRemote, and others yield an empty string.
        switch (name) {
            case "function":
                return "V15_INDEX_TYPE_LIST";
        }
        return "";
    }

    @Override
    public boolean getIntercept(String name) {
        switch (name) {
            case "function":
                return true;
        }
        return false;
    }

    @Override
    public boolean getIgnoreError(String name) {
        // Every name, known or not, returns false, so errors are never ignored.
        switch (name) {
            case "function":
                return false;
        }
        return false;
    }
}
