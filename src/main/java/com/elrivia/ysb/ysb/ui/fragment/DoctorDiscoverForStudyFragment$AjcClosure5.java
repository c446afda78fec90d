/*
 * Lets the remote aspect run the like-cancel body later: run reads the fragment, the adapter and
 * the join point from the saved state array, in that order, and passes them to
 * cancellike_aroundBody4, returning null.
 */
package com.elrivia.ysb.ysb.ui.fragment;

import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

//取消点赞
public class DoctorDiscoverForStudyFragment$AjcClosure5 extends AroundClosure {
    public DoctorDiscoverForStudyFragment$AjcClosure5(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[])this.state;
        DoctorDiscoverForStudyFragment.cancellike_aroundBody4((DoctorDiscoverForStudyFragment)state[0], (RecyclerViewAdapter)state[1], (JoinPoint)state[2]);
        return null;
    }
}
