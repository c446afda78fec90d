/*
 * Around-closure for setPaymentPassward. run ignores its arguments, takes the activity from slot 0
 * and the join point from slot 1 of the state array, calls setPaymentPasswardBody, and returns
 * null.
 */
package com.elrivia.ysb.ui.scholarship.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetPaymentPasswardClosure extends AroundClosure {
    public SetPaymentPasswardClosure(Object[] state) {
        super(state);
    }
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ConfirmPaymentPasswordActivity target = (ConfirmPaymentPasswordActivity) state[0];
        JoinPoint joinPoint = (JoinPoint) state[1];
        target.setPaymentPasswardBody(joinPoint);
        return null;
    }
}
