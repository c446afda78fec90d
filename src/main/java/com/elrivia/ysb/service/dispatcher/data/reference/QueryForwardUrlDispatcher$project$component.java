/*
 * Answers the framework's per-name queries for QueryForwardUrlDispatcher: only "function" is
 * intercepted, mapped to the S09_QUERY_FORWARD_URL remote and kept from ignoring errors. There is
 * no paging or error-routing table here, unlike the list dispatchers. Lookups switch on the hash
 * and confirm with equals; other names get false or an empty string.
 */
package com.elrivia.ysb.service.dispatcher.data.reference;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

// Lookup tables for the injection framework, keyed by method name
public class QueryForwardUrlDispatcher$project$component
        implements InjectDispatcherMethodConstraint<QueryForwardUrlDispatcher>, AopRemoteConstraint {

    public boolean getIntercept(String name) {
        switch (name.hashCode()) {
            case 1380938712:
                if (name.equals("function"))
                    return true;
        }
        return false;
    }

    public boolean getIgnoreError(String name) {
        switch (name.hashCode()) {
            case 1380938712:
                if (name.equals("function")) {
                    boolean ignoreError = false;
                    return ignoreError;
                }
        }
        return false;
    }

    public String getValue(String name) {
        switch (name.hashCode()) {
            case 1380938712:
                if (name.equals("function"))
                    return "S09_QUERY_FORWARD_URL";
        }
        return "";
    }

    public void callDispatcherMethod(QueryForwardUrlDispatcher dispatcher) {
        dispatcher.function();
    }
}
