/*
 * Hands the dispatcher aspect a deferred call to next_aroundBody2, so the real body of next runs
 * only after the aspect proceeds.
 */
package com.elrivia.ysb.ui.register.fragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RegisterSetPasswordFragment$AjcClosure3 extends AroundClosure {
    public RegisterSetPasswordFragment$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Relies on next packing the fragment at index 0 and the join point at index 1; any other
        // order throws ClassCastException.
        RegisterSetPasswordFragment.next_aroundBody2((RegisterSetPasswordFragment) state[0], (JoinPoint) state[1]);
        return null;
    }
}
