/*
 * Around closure for QueryQAVideoInfoDispatcher.function: run unpacks the stored dispatcher and
 * join point and calls the real body.
 */
package com.elrivia.ysb.service.dispatcher.data.myself;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QueryQAVideoInfoDispatcher$AjcClosure1 extends AroundClosure {
    public QueryQAVideoInfoDispatcher$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The casts depend on the constructor array holding the dispatcher first and the join
        // point second.
        QueryQAVideoInfoDispatcher.function_aroundBody0((QueryQAVideoInfoDispatcher) state[0], (JoinPoint) state[1]);
        return null;
    }
}
