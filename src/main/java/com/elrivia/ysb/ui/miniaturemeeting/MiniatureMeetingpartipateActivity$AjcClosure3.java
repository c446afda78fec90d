/*
 * AspectJ around-closure for httpGuestInvited: run takes the activity and join point from slots 0
 * and 1 of its state array and calls httpGuestInvited_aroundBody2, returning null.
 */
package com.elrivia.ysb.ui.miniaturemeeting;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MiniatureMeetingpartipateActivity$AjcClosure3 extends AroundClosure {
    public MiniatureMeetingpartipateActivity$AjcClosure3(Object[] os) {
        super(os);
    }

    public Object run(Object[] os) {
        Object[] state = this.state;
        MiniatureMeetingpartipateActivity.httpGuestInvited_aroundBody2((MiniatureMeetingpartipateActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
