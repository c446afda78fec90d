/*
 * Around closure for QueryServEduListDispatcher that stores the dispatcher and join point and,
 * when run, executes function_aroundBody0 with them.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QueryServEduListDispatcher$AjcClosure1 extends AroundClosure {
    public QueryServEduListDispatcher$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] paramsObject) {
        Object[] state = this.state;
        // Slot 0 must be the dispatcher and slot 1 the join point; the arguments to run are
        // ignored.
        QueryServEduListDispatcher.function_aroundBody0((QueryServEduListDispatcher) state[0], (JoinPoint) state[1]);
        return null;
    }
}
