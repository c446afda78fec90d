/*
 * Lets the remote aspect run the body of QueryLectureTaskListDispatcher.function later, as an
 * AspectJ around closure holding the dispatcher and its join point.
 */
package com.elrivia.ysb.service.dispatcher.data.myself;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QueryLectureTaskListDispatcher$AjcClosure1 extends AroundClosure {
    public QueryLectureTaskListDispatcher$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The slot order must match the {this, point} array that function builds.
        QueryLectureTaskListDispatcher.function_aroundBody0((QueryLectureTaskListDispatcher) state[0], (JoinPoint) state[1]);
        return null;
    }
}
