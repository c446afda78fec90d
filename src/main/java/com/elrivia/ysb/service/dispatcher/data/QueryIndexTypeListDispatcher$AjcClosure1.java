/*
 * Holds a QueryIndexTypeListDispatcher and its join point in an AspectJ around-closure. When the
 * remote aspect runs it, the closure calls functionBody.
 */
package com.elrivia.ysb.service.dispatcher.data;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QueryIndexTypeListDispatcher$AjcClosure1 extends AroundClosure {
    public QueryIndexTypeListDispatcher$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The casts depend on fun's {receiver, join point} array order. The args given to run are
        // unused.
        QueryIndexTypeListDispatcher.functionBody((QueryIndexTypeListDispatcher) state[0], (JoinPoint) state[1]);
        return null;
    }
}
