/*
 * Describes TogetherTeamListDispacher's function method to the framework by name lookup.
 * callDispatcherMethod invokes it, and the three getters report, for a given method name, whether
 * errors are ignored, whether the call is intercepted, and which remote key it uses.
 */
package com.elrivia.ysb.service.dispatcher.data.group;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class TogetherTeamListDispacher$project$component implements InjectDispatcherMethodConstraint<TogetherTeamListDispacher>, AopRemoteConstraint {
    public void callDispatcherMethod(TogetherTeamListDispacher t) {
        t.function();
    }

    public boolean getIgnoreError(String method) {
        boolean b = false;
        // The hash switch narrows the name and equals confirms it; any other name keeps the false
        // default, and a null name throws NullPointerException.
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
                // Same key as the @AopRemote value on function; other names get an empty string.
                s = "QUERY_TOGETHER_TEAM_LIST";
        }
        return s;
    }
}
