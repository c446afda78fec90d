/*
 * Lets the remote aspect run the body of QuerySearchAcademicConferenceDispatcher.function as an
 * AspectJ around-closure.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QuerySearchAcademicConferenceDispatcher$AjcClosure1 extends AroundClosure {
    public QuerySearchAcademicConferenceDispatcher$AjcClosure1(Object[] args) {
        super(args);
    }

    /**
     * Uses the captured state and not args: slot 0 is the instance and slot 1 the JoinPoint, as
     * function() orders them. Returns null since the body is void.
     */
    public java.lang.Object run(java.lang.Object[] args) {
        Object[] state = this.state;
        QuerySearchAcademicConferenceDispatcher.function_aroundBody0((QuerySearchAcademicConferenceDispatcher) state[0], (JoinPoint) state[1]);
        return null;
    }
}
