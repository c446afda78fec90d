/*
 * AspectJ AroundClosure whose run ignores its argument and calls sendAdmireApplyMsg_aroundBody0
 * with state[0] as the activity and state[1] as the JoinPoint.
 */
package com.elrivia.ysb.ui.personalhomepage.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FillApplyMessageActivity$AjcClosure1 extends AroundClosure {
    public FillApplyMessageActivity$AjcClosure1(Object[] args) {

        super(args);
    }

      public Object run(Object[] args) {
        Object[] state = this.state;

        FillApplyMessageActivity.sendAdmireApplyMsg_aroundBody0((FillApplyMessageActivity)state[0],(JoinPoint)state[1]);
        return null;
    }
}
