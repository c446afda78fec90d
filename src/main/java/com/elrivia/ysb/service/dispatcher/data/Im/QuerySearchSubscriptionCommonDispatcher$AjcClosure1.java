/*
 * Lets the aspect run the body of QuerySearchSubscriptionCommonDispatcher.function() by reading
 * back the dispatcher and join point that function() stored in this closure.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

@SuppressWarnings("all")
public class QuerySearchSubscriptionCommonDispatcher$AjcClosure1 extends AroundClosure {
    public QuerySearchSubscriptionCommonDispatcher$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        // Index 0 is the dispatcher and index 1 the join point, the order in which function()
        // filled the array.
        Object[] state = (Object[])this.state;
        QuerySearchSubscriptionCommonDispatcher.function_aroundBody0((QuerySearchSubscriptionCommonDispatcher) state[0], (JoinPoint) state[1]);
        return null;
    }
}
