/*
 * Holds a dispatcher and its join point so the remote aspect can run the plain body of function
 * later.
 */
package com.elrivia.ysb.service.dispatcher.data.scholarship;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EduGrantLuckPackageDispatcher$AjcClosure1 extends AroundClosure {
    public EduGrantLuckPackageDispatcher$AjcClosure1(Object[] objects) {
        super(objects);
    }

    @Override
    public Object run(Object[] objects) {
        Object[] state = this.state;
        // The slots follow the {this, point} array built in function, so a different order would
        // fail these casts.
        EduGrantLuckPackageDispatcher.function_aroundBody0((EduGrantLuckPackageDispatcher) state[0], (JoinPoint) state[1]);
        return null;
    }
}
