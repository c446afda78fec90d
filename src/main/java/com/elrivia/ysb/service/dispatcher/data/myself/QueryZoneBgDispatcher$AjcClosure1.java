/*
 * Wraps the dispatcher and join point from function() and, when the remote aspect proceeds, calls
 * runFunction and returns null.
 */
package com.elrivia.ysb.service.dispatcher.data.myself;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QueryZoneBgDispatcher$AjcClosure1 extends AroundClosure {

    public QueryZoneBgDispatcher$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[])this.state;
        // Indexes follow the {this, point} array in function(); run's args are ignored.
        QueryZoneBgDispatcher.runFunction((QueryZoneBgDispatcher)state[0], (JoinPoint)state[1]);
        return null;
    }
}
