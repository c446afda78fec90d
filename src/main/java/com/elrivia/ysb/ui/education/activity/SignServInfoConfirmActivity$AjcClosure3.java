/*
 * AspectJ around closure for signIn. run unpacks the captured array as the activity, the clicked
 * View and the join point, in that order. It calls signIn_aroundBody2 and returns null because the
 * body returns nothing.
 */
package com.elrivia.ysb.ui.education.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SignServInfoConfirmActivity$AjcClosure3 extends AroundClosure {
    public SignServInfoConfirmActivity$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SignServInfoConfirmActivity.signIn_aroundBody2((SignServInfoConfirmActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
