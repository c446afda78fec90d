/*
 * Maps this dispatcher's method names and remote error ids to framework behaviour.
 * callDispatcherMethod invokes function(). For "function", getValue, getIntercept and
 * getIgnoreError give the key QUERY_VOD_URL, interception on and errors not ignored; any other
 * name gets an empty string or false. callCustomRemoteErrorMethod sends a remote failure for
 * QUERY_VOD_URL to the dispatcher's error handler.
 */
package com.elrivia.ysb.service.dispatcher.data.live;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.ysb.model.vo.BaseVo;

public class QueryVodUrlDispatcher$project$component implements InjectDispatcherMethodConstraint<QueryVodUrlDispatcher>, InjectRemoteErrorConstraint<QueryVodUrlDispatcher>, AopRemoteConstraint {
    public QueryVodUrlDispatcher$project$component() {
    }

    public void callDispatcherMethod(QueryVodUrlDispatcher routerMeta) {
        routerMeta.function();
    }

    public void callCustomRemoteErrorMethod(QueryVodUrlDispatcher routerMeta, String sId, Object paramBean) {
        byte index = -1;
        // Only the id QUERY_VOD_URL reaches error(); any other id does nothing. A null id throws
        // NullPointerException at hashCode.
        switch(sId.hashCode()) {
            case -821618908:
                if (sId.equals("QUERY_VOD_URL")) {
                    index = 0;
                }
            default:
                switch(index) {
                    case 0:
                        // paramBean is cast to BaseVo, so a bean of another type throws
                        // ClassCastException before error() runs.
                        routerMeta.error((BaseVo)paramBean);
                    default:
                }
        }
    }

    public String getValue(String method) {
        byte index = -1;
        // The hash case narrows the choice and equals confirms it; control then falls into
        // default, which turns index 0 into the key and -1 into an empty string.
        switch(method.hashCode()) {
            case 1380938712:
                if (method.equals("function")) {
                    index = 0;
                }
            default:
                switch(index) {
                    case 0:
                        return "QUERY_VOD_URL";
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
                // True only when the name matched "function".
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
                // False for every name, whether or not it matched.
                return false;
        }
    }
}
