/*
 * Wraps the fragment's refreshList body in an AspectJ AroundClosure, so the dispatcher aspect can
 * run the load-more handling from the saved arguments.
 */
package com.elrivia.ysb.ui.im.fragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GroupMultipleQuotaScholarshipDetailsFragment$AjcClosure7 extends AroundClosure {
    public GroupMultipleQuotaScholarshipDetailsFragment$AjcClosure7(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] objs = this.state;
        // Slot 0 is the fragment and slot 1 the join point, the order refreshList() packs them in;
        // run returns null because the body is void.
        GroupMultipleQuotaScholarshipDetailsFragment.refreshList_aroundBody6((GroupMultipleQuotaScholarshipDetailsFragment) objs[0], (JoinPoint) objs[1]);
        return null;
    }
}
