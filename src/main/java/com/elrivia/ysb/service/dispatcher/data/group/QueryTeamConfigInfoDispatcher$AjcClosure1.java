/*
 * Closure holding the dispatcher and join point for QueryTeamConfigInfoDispatcher.function; run
 * hands them to function_aroundBody0 when the remote advice proceeds.
 */
package com.elrivia.ysb.service.dispatcher.data.group;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QueryTeamConfigInfoDispatcher$AjcClosure1 extends AroundClosure {
    public QueryTeamConfigInfoDispatcher$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // run's own args are not used.
        Object[] state = this.state;
        QueryTeamConfigInfoDispatcher.function_aroundBody0((QueryTeamConfigInfoDispatcher) state[0], (JoinPoint) state[1]);
        return null;
    }
}
