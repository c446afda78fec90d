/*
 * Lets the remote aspect run the body of QueryAllScheduleDateDispatcher.function through an
 * AspectJ AroundClosure.
 */
package com.elrivia.ysb.ysb.RemoteDispatcher;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QueryAllScheduleDateDispatcher$AjcClosure1 extends AroundClosure {
    public QueryAllScheduleDateDispatcher$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        // Reads the constructor's array, with the dispatcher at index 0 and the join point at
        // index 1.
        Object[] state = (Object[]) this.state;
        QueryAllScheduleDateDispatcher.function_aroundBody0((QueryAllScheduleDateDispatcher) state[0], (JoinPoint) state[1]);
        return null;
    }
}
