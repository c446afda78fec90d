/*
 * Closure handed to the remote aspect. Its run takes the dispatcher and the join point from the
 * state array passed at construction and executes function_aroundBody0, the body of function.
 */
package com.elrivia.ysb.service.dispatcher.data.group;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QueryAcademicConferenceOrderListDispactcher$AjcClosure1 extends AroundClosure {

    public QueryAcademicConferenceOrderListDispactcher$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        QueryAcademicConferenceOrderListDispactcher.function_aroundBody0((QueryAcademicConferenceOrderListDispactcher) state[0], (JoinPoint) state[1]);
        return null;
    }
}
