/*
 * Describes QueryBasicsDataDispatcher to the framework by method name. It can invoke fun directly,
 * and it answers which remote key applies to a method, whether that method is intercepted, and
 * whether its errors are ignored.
 */
package com.elrivia.ysb.service.dispatcher.data;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class QueryBasicsDataDispatcher$project$component implements InjectDispatcherMethodConstraint<QueryBasicsDataDispatcher>, AopRemoteConstraint {
    @Override
    public void callDispatcherMethod(QueryBasicsDataDispatcher obj) {
        obj.fun();
    }

    @Override
    public String getValue(String name) {
        // Only "fun" maps to a key, the same one given in @AopRemote on fun; any other name gets
        // an empty string.
        switch (name) {
            case "fun":
                return "D99_DATA_LIST";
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
        // Both paths return false, so errors are ignored for no name.
        switch (name) {
            case "fun":
                return false;
        }
        return false;
    }
}
