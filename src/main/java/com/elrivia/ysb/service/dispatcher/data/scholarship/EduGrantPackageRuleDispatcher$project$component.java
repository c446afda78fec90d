/*
 * Connects EduGrantPackageRuleDispatcher to the framework with direct calls. getIntercept and
 * getValue mark function as intercepted under QUERY_EDU_GRANT_PACKAGE_RULE, and
 * callDispatcherMethod starts it. No remote error hook is implemented.
 */
package com.elrivia.ysb.service.dispatcher.data.scholarship;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class EduGrantPackageRuleDispatcher$project$component implements InjectDispatcherMethodConstraint<EduGrantPackageRuleDispatcher>, AopRemoteConstraint {

    @Override // com.elrivia.framework.constraint.InjectDispatcherMethodConstraint
    public void callDispatcherMethod(EduGrantPackageRuleDispatcher eduGrantPackageRuleDispatcher) {
        // Calls function, not the body, so the remote aspect still runs.
        eduGrantPackageRuleDispatcher.function();
    }

    @Override // com.elrivia.framework.constraint.AopRemoteConstraint
    public String getValue(String methodName) {
        // Only a name that passes both the hash test and equals gets the key. Anything else gets
        // "".
        if (methodName.hashCode() == 1380938712 && methodName.equals("function")) {
            return "QUERY_EDU_GRANT_PACKAGE_RULE";
        }
        return "";
    }

    @Override // com.elrivia.framework.constraint.AopRemoteConstraint
    public boolean getIntercept(String methodName) {
        return methodName.hashCode() == 1380938712 && methodName.equals("function");
    }

    /**
     * Yields false for every name, function included.
     */
    @Override // com.elrivia.framework.constraint.AopRemoteConstraint
    public boolean getIgnoreError(String methodName) {
        if (methodName.hashCode() != 1380938712 || !methodName.equals("function")) {
        }
        return false;
    }
}
