/*
 * Registers QueryServIdentityInfoDispatcher's entry points with the framework.
 * callDispatcherMethod triggers the QUERY_SERV_IDENTITY_INFO call, and callCustomRemoteErrorMethod
 * sends an error reported under that key to errorFunction. The getters report, for the name
 * function, no error ignoring, interception on, and the remote key.
 */
package com.elrivia.ysb.service.dispatcher.data.identity;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.ysb.model.vo.BaseVo;

public class QueryServIdentityInfoDispatcher$project$component implements InjectDispatcherMethodConstraint<QueryServIdentityInfoDispatcher>, InjectRemoteErrorConstraint<QueryServIdentityInfoDispatcher>, AopRemoteConstraint {
    public void callDispatcherMethod(QueryServIdentityInfoDispatcher t) {
        t.function();
    }

    public void callCustomRemoteErrorMethod(QueryServIdentityInfoDispatcher t, String method, Object param) {
        // Stays -1 unless the key equals QUERY_SERV_IDENTITY_INFO exactly, so other keys, such as
        // SERV_IDENTITY_AUTH, call nothing.
        byte b = -1;
        switch (method.hashCode()) {
            case 458427421:
                if (!method.equals("QUERY_SERV_IDENTITY_INFO")) break;
                b = 0;
        }
        switch (b) {
            case 0:
                // The cast throws ClassCastException for a non-BaseVo param; null passes through.
                t.errorFunction((BaseVo) param);
        }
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
                // Same key as the annotations in the dispatcher class; any other name yields an
                // empty string.
                s = "QUERY_SERV_IDENTITY_INFO";
        }
        return s;
    }
}
