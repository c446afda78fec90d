/*
 * Adapts QueryLoginTelInviteListDispatcher's static body to the closure form: run unpacks the
 * target and join point stored at construction and passes them to function_aroundBody0.
 */
package com.elrivia.ysb.service.dispatcher.data.register;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QueryLoginTelInviteListDispatcher$AjcClosure1 extends AroundClosure {
    public QueryLoginTelInviteListDispatcher$AjcClosure1 (java.lang.Object[] args) {
        super(args);
        
    }
    /**
     * The args parameter is ignored; only the constructor's array is read, and its slots must stay
     * in the order {target, join point}.
     */
    public java.lang.Object run(java.lang.Object[] args) {
        java.lang.Object[] state = (java.lang.Object[]) this.state;
        QueryLoginTelInviteListDispatcher.function_aroundBody0( (QueryLoginTelInviteListDispatcher) state[0],  (JoinPoint) state[1] );
        return null;
    
    }
}
