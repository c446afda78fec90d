/*
 * Carries the dispatcher and join point from function() and, when the remote aspect proceeds, runs
 * runFunction and returns null.
 */
package com.elrivia.ysb.service.dispatcher.data.myself;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QueryServInfoDispatcher$AjcClosure1 extends AroundClosure {

    public QueryServInfoDispatcher$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[])this.state;
        // state[0] and state[1] mirror the {this, point} array in function(); run's args are
        // ignored.
        QueryServInfoDispatcher.runFunction((QueryServInfoDispatcher)state[0], (JoinPoint)state[1]);
        return null;
    }
}
