/*
 * Carries the pay info list dispatcher and its join point so the remote aspect can run that
 * dispatcher's function body through run.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QueryAcademicConferenceOrderPayInfoListDispatcher$AjcClosure1 extends AroundClosure {

    public QueryAcademicConferenceOrderPayInfoListDispatcher$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run( Object[] args) {
        Object[] state = this.state;
        // Expects the dispatcher at index 0 and the join point at index 1, as placed by
        // function().
        QueryAcademicConferenceOrderPayInfoListDispatcher.function_aroundBody0((QueryAcademicConferenceOrderPayInfoListDispatcher) state[0], (JoinPoint) state[1]);
        return null;
    }
}
