/*
 * Lets the remote aspect invoke ModifyServIdentityDispatcher's function body: run reads the
 * instance and JoinPoint captured at construction, calls the static body, and returns null.
 */
package com.elrivia.ysb.service.dispatcher.data.identity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ModifyServIdentityDispatcher$AjcClosure1 extends AroundClosure {
    public ModifyServIdentityDispatcher$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        ModifyServIdentityDispatcher.function_aroundBody0((ModifyServIdentityDispatcher) state[0], (JoinPoint) state[1]);
        return null;
    }
}
