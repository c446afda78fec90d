/*
 * Holds the order count dispatcher and its join point so the remote aspect can run that
 * dispatcher's function body through run.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QueryAcademicConferenceOrderCountDispatcher$AjcClosure1 extends AroundClosure {

    public QueryAcademicConferenceOrderCountDispatcher$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run( Object[] args) {
        Object[] state = this.state;
        // Index 0 is cast to the dispatcher and index 1 to the join point, so the array from
        // function() must keep that order.
        QueryAcademicConferenceOrderCountDispatcher.function_aroundBody0((QueryAcademicConferenceOrderCountDispatcher) state[0], (JoinPoint) state[1]);
        return null;
    }
}
