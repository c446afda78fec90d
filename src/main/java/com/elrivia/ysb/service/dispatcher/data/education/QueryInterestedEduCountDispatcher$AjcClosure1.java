/*
 * Around-advice closure: when the remote aspect proceeds, it restores the dispatcher and join
 * point from its captured state, calls function_aroundBody0 and returns null since function is
 * void.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QueryInterestedEduCountDispatcher$AjcClosure1 extends AroundClosure {
    public QueryInterestedEduCountDispatcher$AjcClosure1(Object[] args) { super(args); }

    @Override
    public Object run ( Object[] args ) {
        Object[] state = this.state;
        QueryInterestedEduCountDispatcher.function_aroundBody0(((QueryInterestedEduCountDispatcher) (state[0])), ((JoinPoint) (state[1])));
        return null;
    }
}
