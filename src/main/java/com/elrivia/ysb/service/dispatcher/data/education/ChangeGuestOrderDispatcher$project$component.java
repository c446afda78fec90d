/*
 * Connects ChangeGuestOrderDispatcher to the framework. It invokes function on request and marks
 * only "function" for interception, under the key CHANGE_DEDU_GUEST_ORDER. No remote error hook is
 * provided.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class ChangeGuestOrderDispatcher$project$component implements InjectDispatcherMethodConstraint<ChangeGuestOrderDispatcher>, AopRemoteConstraint {
    @Override // com.elrivia.framework.constraint.InjectDispatcherMethodConstraint
    public void callDispatcherMethod(ChangeGuestOrderDispatcher newInstance) {
        newInstance.function();
    }

    @Override // com.elrivia.framework.constraint.AopRemoteConstraint
    public String getValue(String str) {
        // Returns CHANGE_DEDU_GUEST_ORDER for "function" and "" for any other name. A null name
        // throws NullPointerException.
        return (str.hashCode() != 1380938712 || !str.equals("function")) ? "" : "CHANGE_DEDU_GUEST_ORDER";
    }

    @Override // com.elrivia.framework.constraint.AopRemoteConstraint
    public boolean getIntercept(String str) {
        return str.hashCode() == 1380938712 && str.equals("function");
    }

    @Override // com.elrivia.framework.constraint.AopRemoteConstraint
    public boolean getIgnoreError(String str) {
        // No name gets true here, so errors are never ignored.
        if (str.hashCode() != 1380938712 || !str.equals("function")) {}
        return false;
    }
}
