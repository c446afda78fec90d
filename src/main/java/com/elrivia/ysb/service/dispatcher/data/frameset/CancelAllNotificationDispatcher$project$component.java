/*
 * Lets the framework invoke CancelAllNotificationDispatcher.function on a given instance through
 * InjectDispatcherMethodConstraint; it adds no remote or paging behaviour.
 */
package com.elrivia.ysb.service.dispatcher.data.frameset;

import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

@SuppressWarnings({"unused"})
public class CancelAllNotificationDispatcher$project$component implements InjectDispatcherMethodConstraint<CancelAllNotificationDispatcher> {

    public CancelAllNotificationDispatcher$project$component() {
    }

    public void callDispatcherMethod(CancelAllNotificationDispatcher target) {
        target.function();
    }
}
