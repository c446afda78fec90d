/*
 * Wires the resend dispatcher. autowired gives it a new IMGroupChatManager that receives the
 * dispatcher's flux state through stateCopy, and callDispatcherMethod then runs fun, which reads
 * that manager.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.ui.im.util.IMGroupChatManager;

/**
 * 重发消息组建注入
 */
public class IMReSendMessageDataDispatcher$project$component
    implements InjectServiceConstraint<IMReSendMessageDataDispatcher>, InjectDispatcherMethodConstraint<IMReSendMessageDataDispatcher> {

    @Override
    public void autowired(IMReSendMessageDataDispatcher dispatcher) {
        dispatcher.imGroupChatManager = new IMGroupChatManager();
        // This must follow the assignment above, because stateCopy is handed the manager that was
        // just created.
        FluxHandler.stateCopy(dispatcher, dispatcher.imGroupChatManager);
    }

    @Override
    public void callDispatcherMethod(IMReSendMessageDataDispatcher dispatcher) {
        dispatcher.fun();
    }
}
