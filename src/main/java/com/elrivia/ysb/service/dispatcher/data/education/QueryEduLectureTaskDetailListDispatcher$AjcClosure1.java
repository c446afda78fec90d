/*
 * An around closure that keeps the dispatcher and its JoinPoint so the remote aspect can run
 * functionBody later.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QueryEduLectureTaskDetailListDispatcher$AjcClosure1 extends AroundClosure {

    public QueryEduLectureTaskDetailListDispatcher$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Unpacks state in the order function set it, dispatcher at index 0 and JoinPoint at index
        // 1. The return is null because the body is void.
        QueryEduLectureTaskDetailListDispatcher.functionBody((QueryEduLectureTaskDetailListDispatcher) state[0], (JoinPoint) state[1]); return null;
    }
}
