/*
 * Hands the dispatcher aspect a deferred call to queryLoginInfo_aroundBody0, so the real
 * queryLoginInfo body runs only when the aspect proceeds.
 */
package com.elrivia.ysb.ui.register.fragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RegisterSetPasswordFragment$AjcClosure1 extends AroundClosure {
    public RegisterSetPasswordFragment$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Relies on queryLoginInfo packing the fragment at index 0 and the join point at index 1;
        // swapping them throws ClassCastException.
        RegisterSetPasswordFragment.queryLoginInfo_aroundBody0((RegisterSetPasswordFragment) state[0], (JoinPoint) state[1]);
        return null;
    }
}
