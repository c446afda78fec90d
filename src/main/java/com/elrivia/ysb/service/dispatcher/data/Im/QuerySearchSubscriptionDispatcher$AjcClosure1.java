/*
 * Lets the aspect run the body of QuerySearchSubscriptionDispatcher.function() by reading back the
 * dispatcher and join point that function() packed into this closure.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

@SuppressWarnings("all")
public class QuerySearchSubscriptionDispatcher$AjcClosure1 extends AroundClosure {
    public QuerySearchSubscriptionDispatcher$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        // Index 0 is the dispatcher and index 1 the join point, matching the array order in
        // function().
        Object[] state = (Object[])this.state;
        QuerySearchSubscriptionDispatcher.function_aroundBody0((QuerySearchSubscriptionDispatcher) state[0], (JoinPoint) state[1]);
        return null;
    }
}
