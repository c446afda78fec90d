/*
 * AspectJ around-closure for getData: run takes the activity and join point from slots 0 and 1 of
 * its state array and calls getData_aroundBody0, returning null.
 */
package com.elrivia.ysb.ui.miniaturemeeting;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MiniatureMeetingpartipateActivity$AjcClosure1 extends AroundClosure {
    public MiniatureMeetingpartipateActivity$AjcClosure1(Object[] os) {
        super(os);
    }

    public Object run(Object[] os) {
        Object[] state = this.state;
        MiniatureMeetingpartipateActivity.getData_aroundBody0((MiniatureMeetingpartipateActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
