/*
 * Closure that the dispatcher aspect runs to execute the body of TicketShareActivity.getQrCode,
 * using the activity and join point that getQrCode stored.
 */
package com.elrivia.ysb.ui.group.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TicketShareActivity$AjcClosure1 extends AroundClosure {

    public TicketShareActivity$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] paramArrayOfObject) {
        Object[] closureState = this.state;
        // The indexes follow the array built in getQrCode: the activity is at 0 and the join point
        // at 1. The run argument is ignored, and null is returned because the body is void.
        TicketShareActivity.getQrCode_aroundBody0((TicketShareActivity) closureState[0], (JoinPoint) closureState[1]);
        return null;
    }
}
