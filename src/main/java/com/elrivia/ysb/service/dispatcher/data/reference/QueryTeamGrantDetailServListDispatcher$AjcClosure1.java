/*
 * Deferred body of QueryTeamGrantDetailServListDispatcher.function, given to the remote aspect,
 * which decides when run executes.
 */
package com.elrivia.ysb.service.dispatcher.data.reference;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QueryTeamGrantDetailServListDispatcher$AjcClosure1 extends AroundClosure {

    public QueryTeamGrantDetailServListDispatcher$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 0 holds the dispatcher and slot 1 the join point, in the order function builds
        // them; returns null because functionBody is void.
        com.elrivia.ysb.service.dispatcher.data.reference.QueryTeamGrantDetailServListDispatcher.functionBody((QueryTeamGrantDetailServListDispatcher) state[0], (JoinPoint) state[1]);
        return null;
    }
}
