/*
 * Holds the activity and join point for SigninActivity.getData so the weave can invoke its body
 * later.
 */
package com.elrivia.ysb.ui.education.activity;

import org.aspectj.runtime.internal.AroundClosure;

public class SigninActivity$AjcClosure1 extends AroundClosure {
    public SigninActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        SigninActivity that = (SigninActivity) this.state[0];
        org.aspectj.lang.JoinPoint thisJoinPoint = (org.aspectj.lang.JoinPoint) this.state[1];
        // Runs the activity's getData body with the captured activity and join point.
        SigninActivity.getData_aroundBody0(that, thisJoinPoint);
        // The body returns nothing, so run always returns null.
        return null;
    }
}
