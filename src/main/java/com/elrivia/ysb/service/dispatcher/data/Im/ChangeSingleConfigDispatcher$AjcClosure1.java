/*
 * Stores the ChangeSingleConfigDispatcher and its JoinPoint so that run, called later by the
 * remote aspect, can pass them to function_aroundBody0 and return null.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ChangeSingleConfigDispatcher$AjcClosure1 extends AroundClosure {
    public ChangeSingleConfigDispatcher$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ChangeSingleConfigDispatcher.function_aroundBody0((ChangeSingleConfigDispatcher) state[0], (JoinPoint) state[1]);
        return null;
    }
}
