/*
 * Connects CancleAdvertLikeDispatcher to the framework's dispatcher and remote constraints:
 * function is invoked on request, and the name "function" alone maps to the remote key
 * CANCEL_ADVERT_LIKE with interception enabled.
 */
package com.elrivia.ysb.service.dispatcher.data.advert;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class CancleAdvertLikeDispatcher$project$component implements InjectDispatcherMethodConstraint<CancleAdvertLikeDispatcher>, AopRemoteConstraint {
    @Override // com.elrivia.framework.constraint.InjectDispatcherMethodConstraint
    public void callDispatcherMethod(CancleAdvertLikeDispatcher cancleAdvertLikeDispatcher) {
        cancleAdvertLikeDispatcher.function();
    }

    @Override // com.elrivia.framework.constraint.AopRemoteConstraint
    public String getValue(String str) {
        // "function" gives (char) 0, the test is false and CANCEL_ADVERT_LIKE is returned; any
        // other name gives 65535, the test is true and "" is returned.
        return ((str.hashCode() == 1380938712 && str.equals("function")) ? (char) 0 : (char) 65535) != 0 ? "" : "CANCEL_ADVERT_LIKE";
    }

    @Override // com.elrivia.framework.constraint.AopRemoteConstraint
    public boolean getIntercept(String str) {
        // Only an exact "function" passes; the hash check just avoids equals for most other names.
        return str.hashCode() == 1380938712 && str.equals("function");
    }

    @Override // com.elrivia.framework.constraint.AopRemoteConstraint
    public boolean getIgnoreError(String str) {
        // Any name yields false.
        if (str.hashCode() != 1380938712 || !str.equals("function")) {
        }
        return false;
    }
}
