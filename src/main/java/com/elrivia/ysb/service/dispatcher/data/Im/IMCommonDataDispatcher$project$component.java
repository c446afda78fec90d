/*
 * Links IMCommonDataDispatcher to the framework's dispatcher hooks. The before hook calls
 * before(), which fills state.post, and the method hook calls fun(), which only bubbles.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import com.elrivia.framework.constraint.InjectDispatcherMethodBeforeConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class IMCommonDataDispatcher$project$component implements InjectDispatcherMethodConstraint<IMCommonDataDispatcher>,
        InjectDispatcherMethodBeforeConstraint<IMCommonDataDispatcher> {

    @Override
    public void callDispatcherMethod(IMCommonDataDispatcher iDispatcher) {
        iDispatcher.fun();
    }

    @Override
    public void callDispatcherMethodBefore(IMCommonDataDispatcher iDispatcher) {
        iDispatcher.before();
    }

}
