/*
 * Gives the framework a direct call into AddLoginServIdDispatcher's package-private function, with
 * no remote lookups.
 */
package com.elrivia.ysb.service.dispatcher.data.register;

import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class AddLoginServIdDispatcher$project$component implements InjectDispatcherMethodConstraint<AddLoginServIdDispatcher> {
    @Override
    public void callDispatcherMethod(AddLoginServIdDispatcher zTarget){
        zTarget.function();
    }
}
