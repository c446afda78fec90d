/*
 * Pairs the rostrum dispatcher with its join point so that functionBody can be invoked on them
 * later.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QueryCdeuRostrumDispatcher$AjcClosure1 extends AroundClosure {
    public QueryCdeuRostrumDispatcher$AjcClosure1(Object[] originArgs) {
        super(originArgs);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 0 is the dispatcher and slot 1 the join point, as built in function. Changing that
        // order breaks these casts.
        QueryCdeuRostrumDispatcher.functionBody((QueryCdeuRostrumDispatcher) state[0],
                (JoinPoint) state[1]);
        return null;
    }
}
