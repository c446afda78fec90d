/*
 * Exposes IdentityNecessaryDispatcher's function method to the framework. callDispatcherMethod
 * invokes it, and the name lookups answer the ignore-error, intercept and remote-key questions for
 * it.
 */
package com.elrivia.ysb.service.dispatcher.data.identity;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class IdentityNecessaryDispatcher$project$component implements InjectDispatcherMethodConstraint<IdentityNecessaryDispatcher>, AopRemoteConstraint {
    public void callDispatcherMethod(IdentityNecessaryDispatcher t) {
        t.function();
    }

    public boolean getIgnoreError(String method) {
        boolean b = false;
        switch (method.hashCode()) {
            case 1380938712:
                if (!method.equals("function")) break;
                b = false;
        }
        return b;
    }

    /**
     * Only the exact name function returns true; every other name falls out of the switch with
     * false.
     */
    public boolean getIntercept(String method) {
        boolean b = false;
        switch (method.hashCode()) {
            case 1380938712:
                if (!method.equals("function")) break;
                b = true;
        }
        return b;
    }

    public String getValue(String method) {
        String s = "";
        switch (method.hashCode()) {
            case 1380938712:
                if (!method.equals("function")) break;
                s = "QUERY_IDENTITY_NECESSARY_INFO";
        }
        return s;
    }
}
