/*
 * Wraps the body of publishPlanBack for the remote aspect. run ignores its argument and passes the
 * activity at state index 0 and the join point at index 1 to publishPlanBackBody.
 */
package com.elrivia.ysb.ui.im.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MedchatConfirmSingActivity$AjcClosure3 extends AroundClosure {

    public MedchatConfirmSingActivity$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MedchatConfirmSingActivity.publishPlanBackBody((MedchatConfirmSingActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
