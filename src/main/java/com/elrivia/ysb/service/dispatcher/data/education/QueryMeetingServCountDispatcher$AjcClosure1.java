/*
 * Around closure for QueryMeetingServCountDispatcher that carries the dispatcher and join point in
 * its state array and, when run, executes function_aroundBody0 with them.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QueryMeetingServCountDispatcher$AjcClosure1 extends AroundClosure {
    public QueryMeetingServCountDispatcher$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] paramsObject) {
        Object[] state = this.state;
        // Slot 0 must hold the dispatcher and slot 1 the join point; the arguments passed to run
        // are not used.
        QueryMeetingServCountDispatcher.function_aroundBody0((QueryMeetingServCountDispatcher) state[0], (JoinPoint) state[1]);
        return null;
    }
}
