/*
 * Hands the dispatcher aspect a deferred call to clickGood_aroundBody0, so the real body of
 * RegisterSelectDepartmentFragment.clickGood runs only when the aspect decides to proceed.
 */
package com.elrivia.ysb.ui.register.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RegisterSelectDepartmentFragment$AjcClosure1 extends AroundClosure {
    public RegisterSelectDepartmentFragment$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The casts depend on the array clickGood builds: fragment at index 0, clicked View at 1,
        // join point at 2; changing either side's order throws ClassCastException.
        RegisterSelectDepartmentFragment.clickGood_aroundBody0((RegisterSelectDepartmentFragment) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
