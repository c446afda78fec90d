/*
 * Holds a dispatcher and its join point so the remote aspect can later run that dispatcher's body.
 */
package com.elrivia.ysb.service.dispatcher.data.colleague;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QueryRecommendServInfoDispatcher$AjcClosure1 extends AroundClosure {
    public QueryRecommendServInfoDispatcher$AjcClosure1(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        // Uses the captured state, not the argument: slot 0 is the dispatcher and slot 1 the join
        // point.
        QueryRecommendServInfoDispatcher.function_aroundBody0((QueryRecommendServInfoDispatcher) state[0],
                (JoinPoint) state[1]);
        return null;
    }
}
