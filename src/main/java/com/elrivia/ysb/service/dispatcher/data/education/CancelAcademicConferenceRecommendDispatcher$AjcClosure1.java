/*
 * Carries one call of CancelAcademicConferenceRecommendDispatcher.function into the remote aspect
 * and runs that method's real body when the closure is invoked.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CancelAcademicConferenceRecommendDispatcher$AjcClosure1 extends AroundClosure {

    public CancelAcademicConferenceRecommendDispatcher$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The casts depend on the array packed in function: the dispatcher in slot 0, the join
        // point in slot 1.
        CancelAcademicConferenceRecommendDispatcher.function_aroundBody0((CancelAcademicConferenceRecommendDispatcher) state[0], (JoinPoint) state[1]);
        return null;
    }
}
