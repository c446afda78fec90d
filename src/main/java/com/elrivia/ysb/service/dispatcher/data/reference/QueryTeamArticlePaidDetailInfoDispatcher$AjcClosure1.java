/*
 * Deferred body of QueryTeamArticlePaidDetailInfoDispatcher.function, given to the remote aspect,
 * which decides when run executes.
 */
package com.elrivia.ysb.service.dispatcher.data.reference;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QueryTeamArticlePaidDetailInfoDispatcher$AjcClosure1 extends AroundClosure {

    public QueryTeamArticlePaidDetailInfoDispatcher$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 0 holds the dispatcher and slot 1 the join point, matching the array function
        // builds; returns null because functionBody is void.
        com.elrivia.ysb.service.dispatcher.data.reference.QueryTeamArticlePaidDetailInfoDispatcher.functionBody((QueryTeamArticlePaidDetailInfoDispatcher) state[0], (JoinPoint) state[1]);
        return null;
    }
}
