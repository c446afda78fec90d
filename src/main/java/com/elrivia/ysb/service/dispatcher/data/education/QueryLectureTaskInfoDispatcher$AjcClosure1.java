/*
 * Around closure for QueryLectureTaskInfoDispatcher that keeps the dispatcher and join point in
 * its state and, when run, calls function_aroundBody0 with them.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QueryLectureTaskInfoDispatcher$AjcClosure1 extends AroundClosure {
    public QueryLectureTaskInfoDispatcher$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] paramsObject) {
        Object[] state = this.state;
        // Casts rely on slot 0 holding the dispatcher and slot 1 the join point; the result is
        // always null.
        QueryLectureTaskInfoDispatcher.function_aroundBody0((QueryLectureTaskInfoDispatcher) state[0], (JoinPoint) state[1]);
        return null;
    }
}
