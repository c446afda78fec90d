/*
 * Gives the framework a direct call into AddLoginInviteServIdDispatcher's package-private
 * function. It declares no remote lookups.
 */
package com.elrivia.ysb.service.dispatcher.data.register;

import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class AddLoginInviteServIdDispatcher$project$component implements InjectDispatcherMethodConstraint<AddLoginInviteServIdDispatcher> {
    @Override
    public void callDispatcherMethod(AddLoginInviteServIdDispatcher zTarget){
        zTarget.function();
    }
}
