/*
 * Lets the dispatcher weave run the body of modifyServBasInfo on demand. The constructor keeps the
 * activity and its join point as state, and run casts both back out, calls modifyServBasInfoBody
 * and returns null.
 */
package com.elrivia.ysb.ui.learning.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CreditCertificateActivity$AjcClosure5 extends AroundClosure {

    public CreditCertificateActivity$AjcClosure5(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        {
            CreditCertificateActivity bodyThis = (CreditCertificateActivity) state[0];
            JoinPoint joinPoint = (JoinPoint) state[1];
            CreditCertificateActivity.modifyServBasInfoBody(bodyThis, joinPoint);
        }
        return null;
    }
}
