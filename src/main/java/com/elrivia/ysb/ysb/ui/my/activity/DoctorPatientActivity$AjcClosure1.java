/*
 * Wraps the body of DoctorPatientActivity.mount as an AspectJ around-closure: run takes the
 * activity and join point from the captured state array, calls mount_aroundBody0 and returns null.
 */
package com.elrivia.ysb.ysb.ui.my.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DoctorPatientActivity$AjcClosure1 extends AroundClosure {
    public DoctorPatientActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        DoctorPatientActivity.mount_aroundBody0((DoctorPatientActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
