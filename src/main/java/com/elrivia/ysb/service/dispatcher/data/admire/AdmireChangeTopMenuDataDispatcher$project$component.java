/*
 * Lets the framework's InjectDispatcherMethodConstraint drive AdmireChangeTopMenuDataDispatcher:
 * callDispatcherMethod calls the given instance's package-private function directly, which
 * compiles only because both classes share this package.
 */
package com.elrivia.ysb.service.dispatcher.data.admire;

import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class AdmireChangeTopMenuDataDispatcher$project$component implements InjectDispatcherMethodConstraint<AdmireChangeTopMenuDataDispatcher> {
    @Override // com.elrivia.framework.constraint.InjectDispatcherMethodConstraint
    public void callDispatcherMethod(AdmireChangeTopMenuDataDispatcher admireChangeTopMenuDataDispatcher) {
        admireChangeTopMenuDataDispatcher.function();
    }
}
