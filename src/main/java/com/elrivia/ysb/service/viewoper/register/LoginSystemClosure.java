/*
 * A closure for loginSystem. run reads slots 0, 1 and 2 as the view operator, the possibly null
 * View and the join point, matching the array built in loginSystem, then calls loginSystemBody and
 * returns null.
 */
package com.elrivia.ysb.service.viewoper.register;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LoginSystemClosure extends AroundClosure {
    public LoginSystemClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        GoForwardFragmentViewOper viewOper = (GoForwardFragmentViewOper)state[0];
        View view = (View)state[1];
        JoinPoint joinPoint = (JoinPoint)state[2];
        GoForwardFragmentViewOper.loginSystemBody(viewOper, view, joinPoint);
        return null;
    }
}
