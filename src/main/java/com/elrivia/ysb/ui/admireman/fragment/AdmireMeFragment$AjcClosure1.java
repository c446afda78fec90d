/*
 * AspectJ around-closure: when the dispatcher aspect calls run, it unpacks the fragment and join
 * point from its state array and executes mount's body, then returns null.
 */
package com.elrivia.ysb.ui.admireman.fragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AdmireMeFragment$AjcClosure1 extends AroundClosure {
    public AdmireMeFragment$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        AdmireMeFragment.mount_aroundBody0((AdmireMeFragment) state[0], (JoinPoint) state[1]);
        return null;
    }
}
