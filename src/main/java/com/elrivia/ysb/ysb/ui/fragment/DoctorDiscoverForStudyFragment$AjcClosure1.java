/*
 * Lets an aspect run the fragment's mount body later: run reads the fragment and join point from
 * the saved state array and calls mount_aroundBody0, returning null.
 */
package com.elrivia.ysb.ysb.ui.fragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DoctorDiscoverForStudyFragment$AjcClosure1 extends AroundClosure {
    public DoctorDiscoverForStudyFragment$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[])this.state;
        DoctorDiscoverForStudyFragment.mount_aroundBody0((DoctorDiscoverForStudyFragment)state[0], (JoinPoint)state[1]);
        return null;
    }
}
