/*
 * Lets the remote aspect run the body of QuerySearchAcademicCommonDispatcher.function as an
 * AspectJ around-closure.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QuerySearchAcademicCommonDispatcher$AjcClosure1 extends AroundClosure {
    public QuerySearchAcademicCommonDispatcher$AjcClosure1(Object[] args) {
        super(args);
    }

    /**
     * Reads the captured state and not args: slot 0 is the dispatcher instance and slot 1 its
     * JoinPoint, the order function() builds. Returns null because the body is void.
     */
    public java.lang.Object run(java.lang.Object[] args) {
        Object[] state = this.state;
        QuerySearchAcademicCommonDispatcher.function_aroundBody0((QuerySearchAcademicCommonDispatcher) state[0], (JoinPoint) state[1]);
        return null;
    }
}
