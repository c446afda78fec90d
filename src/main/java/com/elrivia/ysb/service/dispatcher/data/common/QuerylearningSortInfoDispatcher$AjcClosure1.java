package com.elrivia.ysb.service.dispatcher.data.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure for the remote aspect. Its state holds {dispatcher, join point}, in the order built in
 * function().
 */
public class QuerylearningSortInfoDispatcher$AjcClosure1 extends AroundClosure {
    public QuerylearningSortInfoDispatcher$AjcClosure1(Object[] closureState) {
        super(closureState);
    }

    @Override
    public Object run(Object[] args) {
        Object[] closureState = this.state;
        // The args parameter is ignored.
        QuerylearningSortInfoDispatcher.function_aroundBody0((QuerylearningSortInfoDispatcher) closureState[0],
                (JoinPoint) closureState[1]);
        return null;
    }
}
