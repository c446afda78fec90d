/*
 * Framework glue that invokes IMInitConfigDispatcher.function when the framework calls the
 * dispatcher method.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

/**
 * 组件管理
 */
public class IMInitConfigDispatcher$project$component implements InjectDispatcherMethodConstraint<IMInitConfigDispatcher> {

    @Override
    public void callDispatcherMethod(IMInitConfigDispatcher d) {
        d.function();
    }
}
