/*
 * Holds the activity and join point that mount packs, so the dispatcher aspect can later run the
 * real mount body through run.
 */
package com.elrivia.ysb.ui.group.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CouponListActivity$AjcClosure1 extends AroundClosure {
    public CouponListActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // state[0] is the activity and state[1] the join point, in the order mount builds args;
        // the run argument is ignored and null returned.
        Object pointObject = state[0];
        CouponListActivity.mount_aroundBody0((CouponListActivity) pointObject,(JoinPoint)state[1]);
        return null;
    }
}
