/*
 * Describes PublishNoticeDispatcher to the framework through three interfaces.
 * callDispatcherMethod runs the injected method. callCustomRemoteErrorMethod sends a failed
 * PUBLISH_NOTICE result to errorFunction. The lookups map the method name "function" to its remote
 * key and flags. The error hook is keyed by the remote key, while the lookups are keyed by the
 * method name, and any unrecognised key does nothing or returns the default.
 */
package com.elrivia.ysb.service.dispatcher.data.notice;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.ysb.model.vo.BaseVo;

public class PublishNoticeDispatcher$project$component implements InjectDispatcherMethodConstraint<PublishNoticeDispatcher>, InjectRemoteErrorConstraint<PublishNoticeDispatcher>, AopRemoteConstraint {

    @Override
    public void callDispatcherMethod(PublishNoticeDispatcher target) {
        // function() has package access, so this call must stay in this package.
        target.function();
    }

    @Override
    public void callCustomRemoteErrorMethod(PublishNoticeDispatcher target, String key, Object result) {
        int index = -1;
        switch (key.hashCode()) {
            // The case value is the hash of "PUBLISH_NOTICE"; the equals check leaves a colliding
            // key at index -1.
            case 335692840:
                if (key.equals("PUBLISH_NOTICE")) {
                    index = 0;
                }
            // Reached by fall-through and by every other hash; with index -1, nothing is called.
            default:
                switch (index) {
                    case 0:
                        // result must be a BaseVo; any other type fails the cast. A null result
                        // reaches errorFunction, where reading its message throws
                        // NullPointerException.
                        target.errorFunction((BaseVo) result);
                    default:
                }
        }
    }

    @Override
    public String getValue(String key) {
        // Matching is by method name, so getValue("PUBLISH_NOTICE") returns "" while
        // getValue("function") returns "PUBLISH_NOTICE".
        int index = -1;
        switch (key.hashCode()) {
            case 1380938712:
                if (key.equals("function")) {
                    index = 0;
                }
            default:
                switch (index) {
                    case 0:
                        // Must match both the @AopRemote and the @InjectRemoteError values in
                        // PublishNoticeDispatcher.
                        return "PUBLISH_NOTICE";
                    default:
                        return "";
                }
        }
    }

    @Override
    public boolean getIntercept(String key) {
        // true for "function"; any other name returns false.
        int index = -1;
        switch (key.hashCode()) {
            case 1380938712:
                if (key.equals("function")) {
                    index = 0;
                }
            default:
                switch (index) {
                    case 0:
                        return true;
                    default:
                        return false;
                }
        }
    }

    @Override
    public boolean getIgnoreError(String key) {
        // Both branches return false, so errors are not ignored for any key.
        int index = -1;
        switch (key.hashCode()) {
            case 1380938712:
                if (key.equals("function")) {
                    index = 0;
                }
            default:
                switch (index) {
                    case 0:
                        return false;
                    default:
                        return false;
                }
        }
    }
}
