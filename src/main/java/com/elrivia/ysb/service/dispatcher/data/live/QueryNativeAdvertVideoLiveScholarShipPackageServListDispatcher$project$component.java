/*
 * Answers the framework's per-method questions about this dispatcher by method name, and invokes
 * its function() on request. Only the name "function" is recognized: it maps to the remote key, is
 * marked for interception and does not ignore errors. Any other name gets an empty string or
 * false.
 */
package com.elrivia.ysb.service.dispatcher.data.live;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class QueryNativeAdvertVideoLiveScholarShipPackageServListDispatcher$project$component implements InjectDispatcherMethodConstraint<QueryNativeAdvertVideoLiveScholarShipPackageServListDispatcher>, AopRemoteConstraint {
    public QueryNativeAdvertVideoLiveScholarShipPackageServListDispatcher$project$component() {
    }

    public void callDispatcherMethod(QueryNativeAdvertVideoLiveScholarShipPackageServListDispatcher routerMeta) {
        routerMeta.function();
    }

    public String getValue(String method) {
        byte index = -1;
        // A hash match only narrows the choice; equals confirms the name before index is set, and
        // control then falls into default, which maps index to the answer. A null name throws
        // NullPointerException at hashCode.
        switch(method.hashCode()) {
            case 1380938712:
                if (method.equals("function")) {
                    index = 0;
                }
            default:
                switch(index) {
                    case 0:
                        return "QUERY_ADVERT_NATIVE_VIDEO_LIVE_SCHOLARSHIP_PACKAGE_SERV_LIST";
                    default:
                        return "";
                }
        }
    }

    public boolean getIntercept(String method) {
        byte index = -1;
        switch(method.hashCode()) {
            case 1380938712:
                if (method.equals("function")) {
                    index = 0;
                }
            default:
                // Index 0 ("function") is intercepted; an unmatched name keeps index -1 and is
                // not.
                switch(index) {
                    case 0:
                        return true;
                    default:
                        return false;
                }
        }
    }

    public boolean getIgnoreError(String method) {
        byte index = -1;
        switch(method.hashCode()) {
            case 1380938712:
                if (method.equals("function")) {
                    index = 0;
                }
            default:
                // Returns false for every name, matched or not.
                return false;
        }
    }
}
