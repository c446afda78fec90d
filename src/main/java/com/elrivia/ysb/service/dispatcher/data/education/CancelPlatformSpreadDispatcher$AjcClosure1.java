/*
 * Closure passed to RemoteAspectWeave by CancelPlatformSpreadDispatcher.function; running it
 * carries out that method's body on the stored instance.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CancelPlatformSpreadDispatcher$AjcClosure1 extends AroundClosure {
    public CancelPlatformSpreadDispatcher$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The run argument is ignored; slot 0 holds the dispatcher and slot 1 the join point, as
        // packed by function.
        Object[] state = this.state;
        CancelPlatformSpreadDispatcher.function_aroundBody0((CancelPlatformSpreadDispatcher)state[0], (JoinPoint)state[1]);
        return null;
    }
}
