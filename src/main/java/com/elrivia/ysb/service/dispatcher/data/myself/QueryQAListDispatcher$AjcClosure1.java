/*
 * Closure through which the remote aspect runs the body of QueryQAListDispatcher.function, keeping
 * the dispatcher and its join point as state.
 */
package com.elrivia.ysb.service.dispatcher.data.myself;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QueryQAListDispatcher$AjcClosure1 extends AroundClosure {
    public QueryQAListDispatcher$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Index 0 is the dispatcher and index 1 is the join point, matching the array built in
        // function.
        QueryQAListDispatcher.function_aroundBody0((QueryQAListDispatcher) state[0], (JoinPoint) state[1]);
        return null;
    }
}
