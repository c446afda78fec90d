/*
 * Keeps the ChangeInteractionConfigDispatcher and its JoinPoint in the inherited state array, so
 * the remote aspect can invoke function_aroundBody0 later through run; the args passed to run are
 * not used.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ChangeInteractionConfigDispatcher$AjcClosure1 extends AroundClosure {
    public ChangeInteractionConfigDispatcher$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ChangeInteractionConfigDispatcher.function_aroundBody0((ChangeInteractionConfigDispatcher) state[0], (JoinPoint) state[1]);
        return null;
    }
}
