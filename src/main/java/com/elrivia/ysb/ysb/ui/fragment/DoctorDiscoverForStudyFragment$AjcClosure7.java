/*
 * Lets the remote aspect run the like body later: run reads the fragment, the adapter and the join
 * point from the saved state array, in that order, and passes them to like_aroundBody6, returning
 * null.
 */
package com.elrivia.ysb.ysb.ui.fragment;

import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

//点赞
public class DoctorDiscoverForStudyFragment$AjcClosure7 extends AroundClosure {
    public DoctorDiscoverForStudyFragment$AjcClosure7(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[])this.state;
        DoctorDiscoverForStudyFragment.like_aroundBody6((DoctorDiscoverForStudyFragment)state[0], (RecyclerViewAdapter)state[1], (JoinPoint)state[2]);
        return null;
    }
}
