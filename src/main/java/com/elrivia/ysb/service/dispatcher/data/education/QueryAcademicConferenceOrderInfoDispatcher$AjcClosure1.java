/*
 * Holds the order info dispatcher and its join point so the remote aspect can run that
 * dispatcher's function body when it calls run.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QueryAcademicConferenceOrderInfoDispatcher$AjcClosure1 extends AroundClosure {

    public QueryAcademicConferenceOrderInfoDispatcher$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run( Object[] args) {
        Object[] state = this.state;
        // The casts require the dispatcher at index 0 and the join point at index 1.
        QueryAcademicConferenceOrderInfoDispatcher.function_aroundBody0((QueryAcademicConferenceOrderInfoDispatcher) state[0], (JoinPoint) state[1]);
        return null;
    }
}
