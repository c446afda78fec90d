/*
 * Holds the adapter at state index 0 and its join point at index 1, so the async aspect's run call
 * reaches sortRemoteDataBody.
 */
package com.elrivia.ysb.ui.education.adapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AcademicGuestParticipantsAdapter$AjcClosure1 extends AroundClosure {
    public AcademicGuestParticipantsAdapter$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state=this.state;
        AcademicGuestParticipantsAdapter.sortRemoteDataBody((AcademicGuestParticipantsAdapter) state[0],(JoinPoint) state[1]);
        // The wrapped method is void, so run always yields null.
        return null;
    }
}
