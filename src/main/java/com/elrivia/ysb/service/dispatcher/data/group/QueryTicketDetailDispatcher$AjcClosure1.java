/*
 * Closure carrying a QueryTicketDetailDispatcher and its join point; run executes that
 * dispatcher's real function body and returns null for the void body.
 */
package com.elrivia.ysb.service.dispatcher.data.group;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QueryTicketDetailDispatcher$AjcClosure1 extends AroundClosure {
    public QueryTicketDetailDispatcher$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        QueryTicketDetailDispatcher.function_aroundBody0((QueryTicketDetailDispatcher) state[0], (JoinPoint) state[1]);
        return null;
    }
}
