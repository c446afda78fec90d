/*
 * Wraps the fragment's getData body in an AspectJ AroundClosure, so the dispatcher aspect can run
 * the first-page list handling from the saved arguments.
 */
package com.elrivia.ysb.ui.im.fragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GroupMultipleQuotaScholarshipDetailsFragment$AjcClosure3 extends AroundClosure {
    public GroupMultipleQuotaScholarshipDetailsFragment$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] objs = this.state;
        // Slot 0 is the fragment and slot 1 the join point, matching the array getData() builds;
        // run returns null because the body is void.
        GroupMultipleQuotaScholarshipDetailsFragment.getData_aroundBody2((GroupMultipleQuotaScholarshipDetailsFragment) objs[0], (JoinPoint) objs[1]);
        return null;
    }
}
