/*
 * Around-advice closure for AspectJ: run ignores its argument, takes the activity and join point
 * from saved state, and calls constructor_aroundBody0.
 */
package com.elrivia.ysb.ui.im.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IMActivity$AjcClosure1 extends AroundClosure {
    public IMActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        IMActivity.constructor_aroundBody0((IMActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
