/*
 * Wraps the fragment's mount body in an AspectJ AroundClosure, so the dispatcher aspect can run it
 * later from the arguments saved at call time.
 */
package com.elrivia.ysb.ui.im.fragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GroupMultipleQuotaScholarshipDetailsFragment$AjcClosure1 extends AroundClosure {
    public GroupMultipleQuotaScholarshipDetailsFragment$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] objs = this.state;
        // State slot 0 holds the fragment and slot 1 the join point, the order mount() uses when
        // it builds the array; the body is void, so run returns null.
        GroupMultipleQuotaScholarshipDetailsFragment.mount_aroundBody0((GroupMultipleQuotaScholarshipDetailsFragment) objs[0], (JoinPoint) objs[1]);
        return null;
    }
}
