/*
 * Lets the dispatcher weave run the body of scoreCertCodeAuth on demand. The constructor keeps the
 * activity and its join point as state, and run casts both back out, calls scoreCertCodeAuthBody
 * and returns null.
 */
package com.elrivia.ysb.ui.learning.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CreditCertificateActivity$AjcClosure7 extends AroundClosure {

    public CreditCertificateActivity$AjcClosure7(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        {
            CreditCertificateActivity bodyThis = (CreditCertificateActivity) state[0];
            JoinPoint joinPoint = (JoinPoint) state[1];
            CreditCertificateActivity.scoreCertCodeAuthBody(bodyThis, joinPoint);
        }
        return null;
    }
}
