/*
 * Adapts RegisterDispatcher's static body to the closure form: run unpacks the target and join
 * point stored at construction and passes them to function_aroundBody0.
 */
package com.elrivia.ysb.service.dispatcher.data.register;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RegisterDispatcher$AjcClosure1 extends AroundClosure {
    public RegisterDispatcher$AjcClosure1 (java.lang.Object[] args) {
        super(args);
        
    }
    /**
     * The constructor's array is read instead of args; its slots must stay in the order {target,
     * join point}.
     */
    public java.lang.Object run(java.lang.Object[] args) {
        java.lang.Object[] state = (java.lang.Object[]) this.state;
        RegisterDispatcher.function_aroundBody0( (RegisterDispatcher) state[0],  (JoinPoint) state[1] );
        return null;
    
    }
}
