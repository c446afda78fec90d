/*
 * Lets the remote aspect call IdentityNecessaryDispatcher's function body on demand: run casts its
 * stored state back to the instance and JoinPoint, calls the static body, and returns null.
 */
package com.elrivia.ysb.service.dispatcher.data.identity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IdentityNecessaryDispatcher$AjcClosure1 extends AroundClosure {
    public IdentityNecessaryDispatcher$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        IdentityNecessaryDispatcher.function_aroundBody0((IdentityNecessaryDispatcher) state[0], (JoinPoint) state[1]);
        return null;
    }
}
