/*
 * Around-advice closure whose run takes the activity from state slot 0 and the join point from
 * slot 1, invokes querySingleCommunication_aroundBody10 and returns null.
 */
package com.elrivia.ysb.ui.im.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IMActivity$AjcClosure11 extends AroundClosure {
    public IMActivity$AjcClosure11(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        IMActivity.querySingleCommunication_aroundBody10((IMActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
