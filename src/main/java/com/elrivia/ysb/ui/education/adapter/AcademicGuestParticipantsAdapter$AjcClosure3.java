/*
 * Holds the adapter at state index 0 and its join point at index 1, so the dispatcher aspect's run
 * call reaches syncCeduDataBody.
 */
package com.elrivia.ysb.ui.education.adapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AcademicGuestParticipantsAdapter$AjcClosure3 extends AroundClosure {
    public AcademicGuestParticipantsAdapter$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state=this.state;
        AcademicGuestParticipantsAdapter.syncCeduDataBody((AcademicGuestParticipantsAdapter) state[0],(JoinPoint) state[1]);
        // The wrapped method is void, so run always yields null.
        return null;
    }
}
