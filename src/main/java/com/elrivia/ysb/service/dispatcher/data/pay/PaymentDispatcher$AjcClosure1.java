/*
 * Lets the remote aspect run the payment dispatcher's success body later by holding the dispatcher
 * and its join point.
 */
package com.elrivia.ysb.service.dispatcher.data.pay;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PaymentDispatcher$AjcClosure1 extends AroundClosure {
    public PaymentDispatcher$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The casts rely on function() storing the dispatcher at index 0 and the join point at
        // index 1.
        PaymentDispatcher.functionBody((PaymentDispatcher) state[0], (JoinPoint) state[1]);
        return null;
    }
}
