/*
 * Holds the dispatcher and join point in its state array; run ignores its own arguments, passes
 * both to function_aroundBody0 and returns null because that body is void.
 */
package com.elrivia.ysb.service.dispatcher.data.reference;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QueryChannelEditorialListDispatcher$AjcClosure1
        extends AroundClosure {
    public QueryChannelEditorialListDispatcher$AjcClosure1(Object[] array) {
        super(array);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        QueryChannelEditorialListDispatcher.function_aroundBody0((QueryChannelEditorialListDispatcher) state[0], (JoinPoint) state[1]);
        return null;
    }
}
