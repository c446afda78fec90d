/*
 * AspectJ around closure for helpServIdentityAuth. run takes the activity from index 0 and the
 * join point from index 1 of the captured state. It invokes helpServIdentityAuth_aroundBody4 and
 * returns null.
 */
package com.elrivia.ysb.ui.education.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SignServInfoConfirmActivity$AjcClosure5 extends AroundClosure {
    public SignServInfoConfirmActivity$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SignServInfoConfirmActivity.helpServIdentityAuth_aroundBody4((SignServInfoConfirmActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
