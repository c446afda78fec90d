/*
 * Lets an aspect run the fragment's getData body later: run reads the fragment and join point from
 * the saved state array and calls getData_aroundBody2, returning null.
 */
package com.elrivia.ysb.ysb.ui.fragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DoctorDiscoverForStudyFragment$AjcClosure3 extends AroundClosure {
    public DoctorDiscoverForStudyFragment$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[])this.state;
        DoctorDiscoverForStudyFragment.getData_aroundBody2((DoctorDiscoverForStudyFragment)state[0], (JoinPoint)state[1]);
        return null;
    }
}
