/*
 * Deferred body of QueryPastEditorialListDispatcher.function, given to the remote aspect, which
 * decides when run executes.
 */
package com.elrivia.ysb.service.dispatcher.data.reference;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QueryPastEditorialListDispatcher$AjcClosure1 extends AroundClosure {

    public QueryPastEditorialListDispatcher$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 0 holds the dispatcher and slot 1 the join point, in the order function builds
        // them; returns null since functionBody is void.
        com.elrivia.ysb.service.dispatcher.data.reference.QueryPastEditorialListDispatcher.functionBody((QueryPastEditorialListDispatcher) state[0], (JoinPoint) state[1]);
        return null;
    }
}
