/*
 * AspectJ around-closure for mount: when the dispatcher aspect proceeds, run unpacks the fragment
 * and join point captured at construction and passes them to the static mountBody.
 */
package com.elrivia.ysb.ui.register.fragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RegisterCheckStuInfoFragment$AjcClosure1 extends AroundClosure {
    public RegisterCheckStuInfoFragment$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        com.elrivia.ysb.ui.register.fragment.RegisterCheckStuInfoFragment.mountBody((RegisterCheckStuInfoFragment) state[0], (JoinPoint) state[1]);
        return null;
    }
}
