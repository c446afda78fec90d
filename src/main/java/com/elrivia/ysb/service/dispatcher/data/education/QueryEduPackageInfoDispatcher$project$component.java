/*
 * Serves the framework's lookups for QueryEduPackageInfoDispatcher. function() is intercepted,
 * does not ignore errors and uses the remote tag QUERY_EDU_GRANT_PACKAGEAWAIT_INFO. Remote errors
 * carrying that tag are routed to the dispatcher's remoteError. Matching is by hashCode and then
 * equals, so a null key or tag throws NullPointerException.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.ysb.model.vo.BaseVo;

public class QueryEduPackageInfoDispatcher$project$component implements InjectDispatcherMethodConstraint<QueryEduPackageInfoDispatcher>, InjectRemoteErrorConstraint<QueryEduPackageInfoDispatcher>, AopRemoteConstraint {
    @Override
    public void callDispatcherMethod(QueryEduPackageInfoDispatcher t) {
        t.function();
    }

    @Override
    public String getValue(String key) {
        switch(key.hashCode()) {
            case 1380938712:
                if (key.equals("function")) {
                    return "QUERY_EDU_GRANT_PACKAGEAWAIT_INFO";
                }
            default:
                return "";
        }
    }

    @Override
    public void callCustomRemoteErrorMethod(QueryEduPackageInfoDispatcher t, String tag, Object value) {
        // This switch has no default, so a tag other than QUERY_EDU_GRANT_PACKAGEAWAIT_INFO does
        // nothing. The value must be a BaseVo, or the cast throws ClassCastException.
        switch(tag.hashCode()) {
            case 1221073274:
                if (tag.equals("QUERY_EDU_GRANT_PACKAGEAWAIT_INFO")) {
                    t.remoteError((BaseVo)value);
                }
        }
    }

    @Override
    public boolean getIntercept(String key) {
        switch(key.hashCode()) {
            case 1380938712:
                if (key.equals("function")) {
                    return true;
                }
            default:
                return false;
        }
    }

    @Override
    public boolean getIgnoreError(String key) {
        switch(key.hashCode()) {
            case 1380938712:
                if (key.equals("function")) {
                    return false;
                }
            // Every key, recognised or not, returns false here.
            default:
                return false;
        }
    }
}
