/*
 * Lets the remote aspect run function()'s real body later for the stored
 * QueryCeduJoinedInfoDispatcher.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QueryCeduJoinedInfoDispatcher$AjcClosure1 extends AroundClosure {
    public QueryCeduJoinedInfoDispatcher$AjcClosure1(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        Object[] state = this.state;
        // The slots follow the {this, point} order built in function(), and null is returned
        // because the body is void.
        QueryCeduJoinedInfoDispatcher.function_aroundBody0((QueryCeduJoinedInfoDispatcher) state[0],
                (JoinPoint) state[1]);
        return null;
    }
}
