/*
 * Closure with a QueryTicketShareDispatcher and its join point; run calls the dispatcher's real
 * function body and returns null as that body is void.
 */
package com.elrivia.ysb.service.dispatcher.data.group;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QueryTicketShareDispatcher$AjcClosure1 extends AroundClosure {
    public QueryTicketShareDispatcher$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        QueryTicketShareDispatcher.function_aroundBody0((QueryTicketShareDispatcher) state[0], (JoinPoint) state[1]);
        return null;
    }
}
