/*
 * Holds the arguments [activity, join point] so the aspect can later run
 * paymentPasswardValidate_aroundBody0 by unpacking state[0] and state[1]; run always returns null.
 */
package com.elrivia.ysb.ui.scholarship.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VerificationPaymentPasswordActivity$AjcClosure1 extends AroundClosure {
    public VerificationPaymentPasswordActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        VerificationPaymentPasswordActivity.paymentPasswardValidate_aroundBody0((VerificationPaymentPasswordActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
