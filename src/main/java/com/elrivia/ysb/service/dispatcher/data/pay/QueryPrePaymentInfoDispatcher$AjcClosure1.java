/*
 * Holds the pre-payment dispatcher and its join point for the remote aspect, which calls back into
 * functionBody when it runs the closure.
 */
package com.elrivia.ysb.service.dispatcher.data.pay;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QueryPrePaymentInfoDispatcher$AjcClosure1 extends AroundClosure {
    public QueryPrePaymentInfoDispatcher$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Index 0 holds the dispatcher and index 1 the join point, as packed in function(). The
        // method returns null because the body is void.
        QueryPrePaymentInfoDispatcher.functionBody((QueryPrePaymentInfoDispatcher) state[0], (JoinPoint) state[1]);
        return null;
    }
}
