/*
 * Adapter that lets the framework reach the dispatcher's two package-private hooks:
 * callDispatcherMethodBefore forwards to before() and callDispatcherMethod forwards to fun() on
 * the instance it is given, adding no logic of its own.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import com.elrivia.framework.constraint.InjectDispatcherMethodBeforeConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

/**
 * 单项收藏处理
 */
public class IMMessageFavortieSingleDataDispatcher$project$component implements InjectDispatcherMethodConstraint<IMMessageFavortieSingleDataDispatcher>,InjectDispatcherMethodBeforeConstraint<IMMessageFavortieSingleDataDispatcher>{

    @Override
    public void callDispatcherMethod(IMMessageFavortieSingleDataDispatcher dispatcher){
        dispatcher.fun();
    }

    @Override
    public void callDispatcherMethodBefore(IMMessageFavortieSingleDataDispatcher dispatcher){
        dispatcher.before();
    }

}
