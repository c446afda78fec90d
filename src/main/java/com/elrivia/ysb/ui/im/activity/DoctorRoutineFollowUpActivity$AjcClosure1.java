/*
 * Holds an activity and its join point so the dispatcher aspect can run
 * DoctorRoutineFollowUpActivity.mount_aroundBody0 on them later; run returns null.
 */
package com.elrivia.ysb.ui.im.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DoctorRoutineFollowUpActivity$AjcClosure1 extends AroundClosure {

    public DoctorRoutineFollowUpActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Reads the array given to the constructor, not the args parameter: slot 0 is the
        // activity, slot 1 the join point.
        Object[] state = (Object[]) this.state;
        DoctorRoutineFollowUpActivity.mount_aroundBody0((DoctorRoutineFollowUpActivity) state[0],
                (JoinPoint) state[1]);
        return null;
    }
}
