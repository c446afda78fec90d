/*
 * Closure that replays queryOtherZoneInfo's body, queryOtherZoneInfo_aroundBody2, for the remote
 * aspect; args is unused and the result is always null.
 */
package com.elrivia.ysb.service.dispatcher.data.myself;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QueryZoneInfoDispatcher$AjcClosure3 extends AroundClosure {
    public QueryZoneInfoDispatcher$AjcClosure3(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // The slot order must match the array built in queryOtherZoneInfo: dispatcher first, join
        // point second.
        Object[] state = (Object[]) getState();
        QueryZoneInfoDispatcher.queryOtherZoneInfo_aroundBody2( ( QueryZoneInfoDispatcher )state[0] , ( JoinPoint )state[1] );
        return null;
    }
}
