/*
 * Holds a QueryBasicsDataDispatcher and its join point in an AspectJ around-closure, so the remote
 * aspect can run that dispatcher's funBody when it decides to.
 */
package com.elrivia.ysb.service.dispatcher.data;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QueryBasicsDataDispatcher$AjcClosure1 extends AroundClosure{
    public QueryBasicsDataDispatcher$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The casts rely on the array order built in fun: receiver at index 0, join point at index
        // 1. The args passed to run are not used.
        QueryBasicsDataDispatcher.funBody((QueryBasicsDataDispatcher) state[0], (JoinPoint) state[1]);
        return null;
    }
}
