/*
 * Holds the activity at slot 0 and its join point at slot 1 as AspectJ around-closure state; run
 * casts both back, calls mount_aroundBody0 and returns null.
 */
package com.elrivia.ysb.ui.article.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AdvertStaffActivity$AjcClosure1 extends AroundClosure {
    public AdvertStaffActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] closureState = this.state;
        AdvertStaffActivity.mount_aroundBody0((AdvertStaffActivity)closureState[0], (JoinPoint)closureState[1]);
        return null;
    }
}
