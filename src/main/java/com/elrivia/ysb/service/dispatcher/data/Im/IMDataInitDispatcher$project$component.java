/*
 * Framework glue whose only job is to invoke IMDataInitDispatcher.function when the dispatcher
 * method is called.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

/**
 * 组件管理
 */
public class IMDataInitDispatcher$project$component implements InjectDispatcherMethodConstraint<IMDataInitDispatcher> {

    @Override
    public void callDispatcherMethod(IMDataInitDispatcher d) {
        d.function();
    }

}
