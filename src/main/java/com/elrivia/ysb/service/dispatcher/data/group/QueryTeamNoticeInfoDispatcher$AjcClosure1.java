/*
 * Closure that carries the dispatcher and join point for QueryTeamNoticeInfoDispatcher.function
 * and, when the remote advice proceeds, runs function_aroundBody0 with them.
 */
package com.elrivia.ysb.service.dispatcher.data.group;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QueryTeamNoticeInfoDispatcher$AjcClosure1 extends AroundClosure {
    public QueryTeamNoticeInfoDispatcher$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The casts fail if the slot order changes.
        QueryTeamNoticeInfoDispatcher.function_aroundBody0((QueryTeamNoticeInfoDispatcher) state[0], (JoinPoint) state[1]);
        return null;
    }
}
