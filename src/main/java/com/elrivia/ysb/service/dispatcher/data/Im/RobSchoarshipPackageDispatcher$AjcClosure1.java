/*
 * Holds a RobSchoarshipPackageDispatcher and its join point so the remote aspect can run that
 * dispatcher's success body.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RobSchoarshipPackageDispatcher$AjcClosure1 extends AroundClosure {
    public RobSchoarshipPackageDispatcher$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The casts rely on function putting the dispatcher first and the join point second.
        RobSchoarshipPackageDispatcher.function_aroundBody0((RobSchoarshipPackageDispatcher) state[0], (JoinPoint) state[1]);
        return null;
    }
}
