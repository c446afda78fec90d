/*
 * Wraps the body of EduThirdPartyLiveEndDispatcher.function as an AspectJ around closure for the
 * remote aspect to invoke.
 */
package com.elrivia.ysb.service.dispatcher.data.live;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EduThirdPartyLiveEndDispatcher$AjcClosure1 extends AroundClosure {
    public EduThirdPartyLiveEndDispatcher$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // It reads the target from slot 0 and the join point from slot 1, the order function uses
        // to build the array.
        EduThirdPartyLiveEndDispatcher.function_aroundBody0((EduThirdPartyLiveEndDispatcher) state[0], (JoinPoint) state[1]);
        return null;
    }
}
