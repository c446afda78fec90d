/*
 * Around closure for QueryJoinedEduListDispatcher that holds the dispatcher and its join point in
 * a state array and, when run, executes function_aroundBody0 on them.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QueryJoinedEduListDispatcher$AjcClosure1 extends AroundClosure {
    public QueryJoinedEduListDispatcher$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] paramsObject) {
        Object[] state = this.state;
        // Slot 0 must be the dispatcher and slot 1 the join point, in the order function() builds
        // them; the run arguments are ignored and the result is always null.
        QueryJoinedEduListDispatcher.function_aroundBody0((QueryJoinedEduListDispatcher) state[0], (JoinPoint) state[1]);
        return null;
    }
}
