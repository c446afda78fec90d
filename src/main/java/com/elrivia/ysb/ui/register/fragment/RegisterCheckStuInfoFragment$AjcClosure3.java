/*
 * AspectJ around-closure for clickComplete: run ignores its argument array and passes the captured
 * fragment, clicked view and join point, in that stored order, to clickCompleteBody.
 */
package com.elrivia.ysb.ui.register.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RegisterCheckStuInfoFragment$AjcClosure3 extends AroundClosure {
    public RegisterCheckStuInfoFragment$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        com.elrivia.ysb.ui.register.fragment.RegisterCheckStuInfoFragment.clickCompleteBody((RegisterCheckStuInfoFragment) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
