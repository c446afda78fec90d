/*
 * Resolves the framework's per-method settings for ThirdLiveWatchDispatcher and invokes its
 * function(). The name "function" maps to EDU_THIRD_PARTY_LIVE_WATCH, is intercepted and does not
 * ignore errors; unknown names give an empty string or false.
 */
package com.elrivia.ysb.service.dispatcher.data.live;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class ThirdLiveWatchDispatcher$project$component implements InjectDispatcherMethodConstraint<ThirdLiveWatchDispatcher>, AopRemoteConstraint {
    public ThirdLiveWatchDispatcher$project$component() {
    }

    public void callDispatcherMethod(ThirdLiveWatchDispatcher routerMeta) {
        routerMeta.function();
    }

    public String getValue(String method) {
        byte index = -1;
        // The hash case is confirmed by equals, then default maps index 0 to the key; a null name
        // throws NullPointerException.
        switch(method.hashCode()) {
            case 1380938712:
                if (method.equals("function")) {
                    index = 0;
                }
            default:
                switch(index) {
                    case 0:
                        return "EDU_THIRD_PARTY_LIVE_WATCH";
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
            // Returns false for any name.
            default:
                return false;
        }
    }
}
