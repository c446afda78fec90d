/*
 * Connects QrCodeServIdentityAutoDispatcher to the framework on two paths. callDispatcherMethod
 * starts the normal SERV_IDENTITY_AUTH call, and callCustomRemoteErrorMethod routes an error
 * reported under that key to errorFunction. The getters describe function by name: errors are not
 * ignored, the call is intercepted, and its remote key is returned.
 */
package com.elrivia.ysb.service.dispatcher.data.identity;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.ysb.model.vo.BaseVo;

public class QrCodeServIdentityAutoDispatcher$project$component implements InjectDispatcherMethodConstraint<QrCodeServIdentityAutoDispatcher>, InjectRemoteErrorConstraint<QrCodeServIdentityAutoDispatcher>, AopRemoteConstraint {
    public void callDispatcherMethod(QrCodeServIdentityAutoDispatcher t) {
        t.function();
    }

    public void callCustomRemoteErrorMethod(QrCodeServIdentityAutoDispatcher t, String method, Object param) {
        // A value of -1 marks an unmatched key, so the second switch does nothing; for example,
        // QUERY_SERV_IDENTITY_INFO leaves b at -1.
        byte b = -1;
        switch (method.hashCode()) {
            case -1747865568:
                if (!method.equals("SERV_IDENTITY_AUTH")) break;
                b = 0;
        }
        switch (b) {
            case 0:
                // A param that is not a BaseVo throws ClassCastException; null passes the cast.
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
                // Key shared with the @AopRemote and @InjectRemoteError values in the dispatcher
                // class.
                s = "SERV_IDENTITY_AUTH";
        }
        return s;
    }
}
