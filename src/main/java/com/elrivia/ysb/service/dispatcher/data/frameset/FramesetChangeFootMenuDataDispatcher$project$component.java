/*
 * Lets the framework invoke FramesetChangeFootMenuDataDispatcher.function on a given instance
 * through InjectDispatcherMethodConstraint; it adds no remote or paging behaviour.
 */
package com.elrivia.ysb.service.dispatcher.data.frameset;

import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

@SuppressWarnings({"unused"})
public class FramesetChangeFootMenuDataDispatcher$project$component implements InjectDispatcherMethodConstraint<FramesetChangeFootMenuDataDispatcher> {

    public FramesetChangeFootMenuDataDispatcher$project$component() {
    }

    public void callDispatcherMethod(FramesetChangeFootMenuDataDispatcher target) {
        target.function();
    }
}
