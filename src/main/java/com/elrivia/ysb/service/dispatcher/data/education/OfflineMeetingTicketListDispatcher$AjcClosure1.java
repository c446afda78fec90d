/*
 * Closure that carries the dispatcher and its join point from function() into the remote aspect,
 * so the aspect can run functionBody when it chooses.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OfflineMeetingTicketListDispatcher$AjcClosure1 extends AroundClosure {
    public OfflineMeetingTicketListDispatcher$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        OfflineMeetingTicketListDispatcher.functionBody((OfflineMeetingTicketListDispatcher)state[0], (JoinPoint)state[1]);
        return null;
    }
}
