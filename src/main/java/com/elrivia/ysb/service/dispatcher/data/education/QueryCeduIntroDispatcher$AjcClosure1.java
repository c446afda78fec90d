/*
 * Lets the remote aspect run function()'s real body for the QueryCeduIntroDispatcher it stores.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QueryCeduIntroDispatcher$AjcClosure1 extends AroundClosure {
    public QueryCeduIntroDispatcher$AjcClosure1(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        Object[] state = this.state;
        // The casts rely on function() building the array as instance first and join point second.
        QueryCeduIntroDispatcher.function_aroundBody0((QueryCeduIntroDispatcher) state[0], (JoinPoint) state[1]);
        return null;
    }
}
