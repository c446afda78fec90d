/*
 * Lets the remote aspect run the body of QuerySearchCEDUCommonDispatcher.function as an AspectJ
 * around-closure.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QuerySearchCEDUCommonDispatcher$AjcClosure1 extends AroundClosure {
    public QuerySearchCEDUCommonDispatcher$AjcClosure1(Object[] args) {
        super(args);
    }

    /**
     * Reads slot 0 as the instance and slot 1 as the JoinPoint from the captured state, not from
     * args. Returns null because the body is void.
     */
    public java.lang.Object run(java.lang.Object[] args) {
        Object[] state = this.state;
        QuerySearchCEDUCommonDispatcher.function_aroundBody0((QuerySearchCEDUCommonDispatcher) state[0], (JoinPoint) state[1]);
        return null;
    }
}
