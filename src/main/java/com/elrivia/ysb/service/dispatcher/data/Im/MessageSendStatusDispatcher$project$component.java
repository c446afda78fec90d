/*
 * Lets the framework run MessageSendStatusDispatcher by calling its function; unlike the other
 * components, it sets up no DAO.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

/**
 * 分发器组件
 */
public class MessageSendStatusDispatcher$project$component implements InjectDispatcherMethodConstraint<MessageSendStatusDispatcher> {
    @Override
    public void callDispatcherMethod(MessageSendStatusDispatcher dispatcher) {
        dispatcher.function();
    }
}
