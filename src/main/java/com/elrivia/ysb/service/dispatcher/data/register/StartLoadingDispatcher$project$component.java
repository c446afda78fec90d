/*
 * Lets the framework call StartLoadingDispatcher's package-private function through the
 * InjectDispatcherMethodConstraint interface.
 */
package com.elrivia.ysb.service.dispatcher.data.register;

import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class StartLoadingDispatcher$project$component implements InjectDispatcherMethodConstraint<StartLoadingDispatcher> {
    public void callDispatcherMethod(StartLoadingDispatcher impl) {
        impl.function();
    }
}
