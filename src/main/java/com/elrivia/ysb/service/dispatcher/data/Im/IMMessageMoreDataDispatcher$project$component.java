/*
 * Lets the framework reach IMMessageMoreDataDispatcher's package-private hooks. The
 * before-constraint call runs before(), which loads the selection map, message and position from
 * state. The dispatch call runs fun(), which toggles the selection.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import com.elrivia.framework.constraint.InjectDispatcherMethodBeforeConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class IMMessageMoreDataDispatcher$project$component implements
        InjectDispatcherMethodConstraint<IMMessageMoreDataDispatcher>,
        InjectDispatcherMethodBeforeConstraint<IMMessageMoreDataDispatcher> {
    @Override
    public void callDispatcherMethod(IMMessageMoreDataDispatcher target) {
        target.fun();
    }

    @Override
    public void callDispatcherMethodBefore(IMMessageMoreDataDispatcher target) {
        target.before();
    }
}
