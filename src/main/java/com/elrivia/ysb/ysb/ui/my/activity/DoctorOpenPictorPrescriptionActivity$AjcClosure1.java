/*
 * Holds the activity and its join point in the closure's state array; run reads slot 0 as the
 * activity and slot 1 as the join point, runs CreatePrescriptionDrugs_aroundBody0 with them, and
 * returns null.
 */
package com.elrivia.ysb.ysb.ui.my.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DoctorOpenPictorPrescriptionActivity$AjcClosure1 extends AroundClosure {
    public DoctorOpenPictorPrescriptionActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    public java.lang.Object run(java.lang.Object[] args) {
        Object[] state = this.state;
        DoctorOpenPictorPrescriptionActivity.CreatePrescriptionDrugs_aroundBody0((DoctorOpenPictorPrescriptionActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
