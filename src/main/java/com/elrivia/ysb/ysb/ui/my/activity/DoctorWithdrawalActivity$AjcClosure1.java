/*
 * AspectJ around closure whose run forwards to the withdrawal mount body, using the activity and
 * join point held in its state array and returning null.
 */
package com.elrivia.ysb.ysb.ui.my.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DoctorWithdrawalActivity$AjcClosure1 extends AroundClosure {
    public DoctorWithdrawalActivity$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] ajc$args) {
        Object[] state = this.state;
        DoctorWithdrawalActivity.mount_aroundBody0((DoctorWithdrawalActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
