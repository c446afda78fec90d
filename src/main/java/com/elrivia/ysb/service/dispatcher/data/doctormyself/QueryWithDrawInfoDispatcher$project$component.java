/*
 * Exposes QueryWithDrawInfoDispatcher's function method to the framework. callDispatcherMethod
 * invokes it, and getValue, getIntercept and getIgnoreError look up a method name to return its
 * remote key, an intercept flag and an ignore-error flag. Only the name "function" is mapped; any
 * other name gets the default, either "" or false.
 */
package com.elrivia.ysb.service.dispatcher.data.doctormyself;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

/**
 * @description: 查询提现信息
 */
public class QueryWithDrawInfoDispatcher$project$component implements InjectDispatcherMethodConstraint<QueryWithDrawInfoDispatcher>, AopRemoteConstraint {
    public void callDispatcherMethod(QueryWithDrawInfoDispatcher injects) {
        injects.function();
    }

    public String getValue(String name) {
        int index = -1;
        // A null name throws NullPointerException here. The equals check confirms a hash match, so
        // a different string with the same hash still gets the default.
        switch (name.hashCode()) {
            case 1380938712:
                if (name.equals("function")) {
                    index = 0;
                }
                break;
        }

        switch (index) {
            case 0:
                // Same key as the @AopRemote annotation on function.
                return "I05_QUERY_WITHDRAW_INFO";
            default:

                return "";
        }
    }

    public boolean getIntercept(String name) {
        int index = -1;
        switch (name.hashCode()) {
            case 1380938712:
                if (name.equals("function")) {
                    index = 0;
                }
                break;
        }

        switch (index) {
            case 0:

                return true;
            default:

                return false;
        }
    }

    public boolean getIgnoreError(String name) {
        int index = -1;
        switch (name.hashCode()) {
            case 1380938712:
                if (name.equals("function")) {
                    index = 0;
                }
                break;
        }

        switch (index) {
            case 0:

                return false;
            default:

                return false;
        }
    }
}
