/*
 * A closure built from the array [view operator, join point]. When the weave runs it, the closure
 * unpacks both slots and calls loginSystemAuthBody, returning null for the void method.
 */
package com.elrivia.ysb.service.viewoper.register;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LoginSystemAuthClosure extends AroundClosure {
    public LoginSystemAuthClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        GoForwardFragmentViewOper viewOper = (GoForwardFragmentViewOper)state[0];
        JoinPoint joinPoint = (JoinPoint)state[1];
        GoForwardFragmentViewOper.loginSystemAuthBody(viewOper, joinPoint);
        return null;
    }
}
