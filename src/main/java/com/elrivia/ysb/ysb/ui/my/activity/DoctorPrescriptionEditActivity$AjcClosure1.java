/*
 * Around closure for refershPrescriptionSearch: run reads the activity and join point from the
 * captured state array, in that order, and calls the static body, returning null.
 */
package com.elrivia.ysb.ysb.ui.my.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DoctorPrescriptionEditActivity$AjcClosure1 extends AroundClosure {
    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        DoctorPrescriptionEditActivity.refershPrescriptionSearch_aroundBody0((DoctorPrescriptionEditActivity)state[0], (JoinPoint)state[1]);
        return null;
    }

    public DoctorPrescriptionEditActivity$AjcClosure1(Object[] arg) {
        super(arg);
    }
}
