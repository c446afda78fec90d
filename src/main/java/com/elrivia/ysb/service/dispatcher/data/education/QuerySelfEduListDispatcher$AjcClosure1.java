/*
 * Around closure for QuerySelfEduListDispatcher that holds the dispatcher and join point and, when
 * run, calls function_aroundBody0 with them.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QuerySelfEduListDispatcher$AjcClosure1 extends AroundClosure {
    public QuerySelfEduListDispatcher$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] paramsObject) {
        Object[] state = this.state;
        // Relies on slot 0 being the dispatcher and slot 1 the join point; the result is always
        // null.
        QuerySelfEduListDispatcher.function_aroundBody0((QuerySelfEduListDispatcher) state[0], (JoinPoint) state[1]);
        return null;
    }
}
