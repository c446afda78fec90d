/*
 * Lets the remote aspect run function()'s real body for the QueryCeduMeeting44Dispatcher it
 * stores.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QueryCeduMeeting44Dispatcher$AjcClosure1 extends AroundClosure {
    public QueryCeduMeeting44Dispatcher$AjcClosure1(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        Object[] state = this.state;
        // The casts rely on function() building the array as {this, point}, and null is returned
        // for the void body.
        QueryCeduMeeting44Dispatcher.function_aroundBody0((QueryCeduMeeting44Dispatcher) state[0], (JoinPoint) state[1]);
        return null;
    }
}
