package com.elrivia.ysb.service.dispatcher.data.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure passed to the remote aspect. Its state array is {dispatcher, join point}, in the order
 * built in function().
 */
public class QueryLanguageDispatcher$AjcClosure1 extends AroundClosure {
    public QueryLanguageDispatcher$AjcClosure1(Object[] closureState) {
        super(closureState);
    }

    @Override
    public Object run(Object[] args) {
        Object[] closureState = this.state;
        // The args parameter is ignored, and everything comes from that array.
        QueryLanguageDispatcher.function_aroundBody0((QueryLanguageDispatcher) closureState[0],
                (JoinPoint) closureState[1]);
        return null;
    }
}
