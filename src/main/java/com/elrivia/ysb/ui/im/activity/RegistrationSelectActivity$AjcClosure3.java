/*
 * Around-closure for ticketParticipantsVerify: run ignores its argument, takes the activity and
 * JoinPoint captured in state, calls ticketParticipantsVerify_aroundBody2 and returns null because
 * the method is void.
 */
package com.elrivia.ysb.ui.im.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RegistrationSelectActivity$AjcClosure3 extends AroundClosure {
    public RegistrationSelectActivity$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        RegistrationSelectActivity.ticketParticipantsVerify_aroundBody2((RegistrationSelectActivity)state[0],(JoinPoint) state[1]);
        return null;
    }
}
