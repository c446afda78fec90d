/*
 * Holds the activity and join point for SigninActivity.getLoginData so the weave can invoke its
 * body later.
 */
package com.elrivia.ysb.ui.education.activity;

import org.aspectj.runtime.internal.AroundClosure;

public class SigninActivity$AjcClosure3 extends AroundClosure {
    public SigninActivity$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        SigninActivity that = (SigninActivity) this.state[0];
        org.aspectj.lang.JoinPoint thisJoinPoint = (org.aspectj.lang.JoinPoint) this.state[1];
        // Runs the activity's getLoginData body, which is empty.
        SigninActivity.getLoginData_aroundBody2(that, thisJoinPoint);
        // The body returns nothing, so run always returns null.
        return null;
    }
}
