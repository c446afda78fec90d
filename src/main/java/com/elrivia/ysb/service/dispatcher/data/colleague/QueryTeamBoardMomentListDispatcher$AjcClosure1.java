/*
 * Wraps the list dispatcher's function body as an AspectJ around-closure, so the remote aspect can
 * invoke it on proceeding.
 */
package com.elrivia.ysb.service.dispatcher.data.colleague;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QueryTeamBoardMomentListDispatcher$AjcClosure1 extends AroundClosure {
    public QueryTeamBoardMomentListDispatcher$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state array holds {this, point} as packed by function(); the casts depend on that
        // order.
        QueryTeamBoardMomentListDispatcher.function_aroundBody0((QueryTeamBoardMomentListDispatcher) state[0], (JoinPoint) state[1]);
        return null;
    }
}
