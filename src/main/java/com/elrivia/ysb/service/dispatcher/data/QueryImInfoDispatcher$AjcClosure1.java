/*
 * Holds a QueryImInfoDispatcher and its join point in an AspectJ around-closure, so the remote
 * aspect can run funBody when it chooses.
 */
package com.elrivia.ysb.service.dispatcher.data;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QueryImInfoDispatcher$AjcClosure1 extends AroundClosure {
    public QueryImInfoDispatcher$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The casts follow the {receiver, join point} order built in fun. The run args are
        // ignored.
        QueryImInfoDispatcher.funBody((QueryImInfoDispatcher) state[0], (JoinPoint) state[1]);
        return null;
    }
}
