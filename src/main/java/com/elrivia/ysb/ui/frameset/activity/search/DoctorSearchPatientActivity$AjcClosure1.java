/*
 * Holds the captured arguments of DoctorSearchPatientActivity.mount for the AspectJ around advice;
 * run reads the activity and join point from state and calls mount_aroundBody0, returning null.
 */
package com.elrivia.ysb.ui.frameset.activity.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DoctorSearchPatientActivity$AjcClosure1 extends AroundClosure {
    public DoctorSearchPatientActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        DoctorSearchPatientActivity.mount_aroundBody0(((DoctorSearchPatientActivity) state[0]), (JoinPoint) state[1]);
        return null;
    }
}
