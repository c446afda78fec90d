/*
 * AspectJ AroundClosure whose run ignores its argument and calls sendAddFriendApplyMsg_aroundBody2
 * with state[0] as the activity and state[1] as the JoinPoint.
 */
package com.elrivia.ysb.ui.personalhomepage.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FillApplyMessageActivity$AjcClosure3 extends AroundClosure {
    public FillApplyMessageActivity$AjcClosure3(Object[] args) {

        super(args);
    }

      public Object run(Object[] args) {
        Object[] state = this.state;

        FillApplyMessageActivity.sendAddFriendApplyMsg_aroundBody2((FillApplyMessageActivity)state[0],(JoinPoint)state[1]);
        return null;
    }
}
