/*
 * Around closure for DoctorSelectBankActivity.mount: run casts its two stored values to the
 * activity and its JoinPoint, calls mount_aroundBody0 with them and returns null.
 */
package com.elrivia.ysb.ysb.ui.my.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DoctorSelectBankActivity$AjcClosure1 extends AroundClosure {
    public DoctorSelectBankActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        DoctorSelectBankActivity.mount_aroundBody0((DoctorSelectBankActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
