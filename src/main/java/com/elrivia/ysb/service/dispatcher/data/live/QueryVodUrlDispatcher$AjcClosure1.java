/*
 * Lets the remote aspect run QueryVodUrlDispatcher's function body by way of an AspectJ around
 * closure.
 */
package com.elrivia.ysb.service.dispatcher.data.live;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QueryVodUrlDispatcher$AjcClosure1 extends AroundClosure {
    public QueryVodUrlDispatcher$AjcClosure1(Object[] os) {
        super(os);
    }

    public Object run(Object[] os) {
        Object[] state = this.state;
        // Unpacks the dispatcher and join point from the order function() stored them in, and
        // returns null for the void body.
        QueryVodUrlDispatcher.function_aroundBody0((QueryVodUrlDispatcher)state[0], (JoinPoint)state[1]);
        return null;
    }
}
