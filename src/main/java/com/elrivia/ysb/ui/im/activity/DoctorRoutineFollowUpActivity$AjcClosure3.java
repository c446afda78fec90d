/*
 * Holds an activity and its join point so the dispatcher aspect can run
 * DoctorRoutineFollowUpActivity.sendRoutineVisit_aroundBody2 on them later; run returns null.
 */
package com.elrivia.ysb.ui.im.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DoctorRoutineFollowUpActivity$AjcClosure3 extends AroundClosure {

    public DoctorRoutineFollowUpActivity$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Reads the array given to the constructor, not the args parameter: slot 0 is the
        // activity, slot 1 the join point.
        Object[] state = (Object[]) this.state;
        DoctorRoutineFollowUpActivity.sendRoutineVisit_aroundBody2((DoctorRoutineFollowUpActivity) state[0],
                (JoinPoint) state[1]);
        return null;
    }
}
