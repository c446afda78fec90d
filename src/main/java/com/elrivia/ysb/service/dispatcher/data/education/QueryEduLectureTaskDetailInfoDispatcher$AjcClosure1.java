/*
 * An around closure holding the dispatcher and its JoinPoint, so the remote aspect can invoke
 * functionBody when it chooses.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QueryEduLectureTaskDetailInfoDispatcher$AjcClosure1 extends AroundClosure {

    public QueryEduLectureTaskDetailInfoDispatcher$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Casts state in the order function built it: element 0 the dispatcher, element 1 the
        // JoinPoint. Returns null for the void body.
        QueryEduLectureTaskDetailInfoDispatcher.functionBody((QueryEduLectureTaskDetailInfoDispatcher) state[0], (JoinPoint) state[1]); return null;
    }
}
