/*
 * Closure that replays function's body, function_aroundBody0, for the remote aspect. state[0] is
 * the dispatcher and state[1] the join point, and the result is always null.
 */
package com.elrivia.ysb.service.dispatcher.data.myself;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QueryZoneScholarshipPackageDispatcher$AjcClosure1 extends AroundClosure {
    public QueryZoneScholarshipPackageDispatcher$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[]) getState();
        QueryZoneScholarshipPackageDispatcher.function_aroundBody0( ( QueryZoneScholarshipPackageDispatcher )state[0] , ( JoinPoint )state[1] );
        return null;
    }
}
