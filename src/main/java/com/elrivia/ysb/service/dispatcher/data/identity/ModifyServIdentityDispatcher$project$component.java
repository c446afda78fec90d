/*
 * Tells the framework how to treat ModifyServIdentityDispatcher's function method.
 * callDispatcherMethod invokes it, and the name-keyed getters supply its ignore-error flag,
 * intercept flag and remote key.
 */
package com.elrivia.ysb.service.dispatcher.data.identity;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class ModifyServIdentityDispatcher$project$component implements InjectDispatcherMethodConstraint<ModifyServIdentityDispatcher>, AopRemoteConstraint {
    public void callDispatcherMethod(ModifyServIdentityDispatcher t) {
        t.function();
    }

    /**
     * Returns false for every input, both for function and through the default.
     */
    public boolean getIgnoreError(String method) {
        boolean b = false;
        switch (method.hashCode()) {
            case 1380938712:
                if (!method.equals("function")) break;
                b = false;
        }
        return b;
    }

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
                // Matches the @AopRemote value on function; unknown names yield an empty string.
                s = "MODIFY_SERV_IDENTITY";
        }
        return s;
    }
}
