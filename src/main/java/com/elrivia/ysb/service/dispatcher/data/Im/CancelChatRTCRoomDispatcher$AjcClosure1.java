/*
 * Holds the CancelChatRTCRoomDispatcher instance and its JoinPoint so the remote aspect can later
 * call function_aroundBody0 through run, which ignores its own args.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CancelChatRTCRoomDispatcher$AjcClosure1 extends AroundClosure {
    public CancelChatRTCRoomDispatcher$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CancelChatRTCRoomDispatcher.function_aroundBody0((CancelChatRTCRoomDispatcher) state[0], (JoinPoint) state[1]);
        return null;
    }
}
