/*
 * AspectJ around closure whose run forwards to the wallet-detail mount body, using the activity
 * and join point held in its state array and returning null.
 */
package com.elrivia.ysb.ysb.ui.my.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DoctorWelletDetailsActivity$AjcClosure1 extends AroundClosure {
    public DoctorWelletDetailsActivity$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] ajc$args) {
        Object[] state = this.state;
        DoctorWelletDetailsActivity.mount_aroundBody0((DoctorWelletDetailsActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
