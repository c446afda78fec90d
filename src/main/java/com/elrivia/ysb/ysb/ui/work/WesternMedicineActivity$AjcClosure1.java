/*
 * AspectJ around-closure for mount(): its state array holds the activity at index 0 and the join
 * point at index 1, and run() passes both to mount_aroundBody0 and returns null.
 */
package com.elrivia.ysb.ysb.ui.work;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WesternMedicineActivity$AjcClosure1  extends AroundClosure {
    public WesternMedicineActivity$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        WesternMedicineActivity target = (WesternMedicineActivity) state[0];
        JoinPoint joinPoint = (JoinPoint) state[1];
       WesternMedicineActivity.mount_aroundBody0(target,joinPoint);
        return null;
    }
}
