/*
 * Closure that replays querySelfZoneInfo's body, querySelfZoneInfo_aroundBody0, for the remote
 * aspect; args is unused and the result is always null.
 */
package com.elrivia.ysb.service.dispatcher.data.myself;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QueryZoneInfoDispatcher$AjcClosure1 extends AroundClosure {
    public QueryZoneInfoDispatcher$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // The slot order must match the array built in querySelfZoneInfo: dispatcher first, join
        // point second.
        Object[] state = (Object[]) getState();
        QueryZoneInfoDispatcher.querySelfZoneInfo_aroundBody0( ( QueryZoneInfoDispatcher )state[0] , ( JoinPoint )state[1] );
        return null;
    }
}
