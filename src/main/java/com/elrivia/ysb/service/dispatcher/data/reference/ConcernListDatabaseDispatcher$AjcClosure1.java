/*
 * Packages the function body of ConcernListDatabaseDispatcher for the async aspect: the state
 * holds the dispatcher and the join point, and run forwards them to function_aroundBody0 and
 * returns null.
 */
package com.elrivia.ysb.service.dispatcher.data.reference;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ConcernListDatabaseDispatcher$AjcClosure1 extends AroundClosure {
    public ConcernListDatabaseDispatcher$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The order, dispatcher then join point, must match the array built in function(), or the
        // casts fail.
        ConcernListDatabaseDispatcher.function_aroundBody0((ConcernListDatabaseDispatcher) state[0],
                (JoinPoint) state[1]);
        return null;
    }
}
