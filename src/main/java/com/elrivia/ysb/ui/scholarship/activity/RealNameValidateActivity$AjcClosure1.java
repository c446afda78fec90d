/*
 * An AspectJ around-closure whose run calls validateBody with the activity and join point held in
 * state slots 0 and 1, then returns null.
 */
package com.elrivia.ysb.ui.scholarship.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RealNameValidateActivity$AjcClosure1 extends AroundClosure {
    public RealNameValidateActivity$AjcClosure1(Object[] state) {
        super(state);
    }
    @Override
    public Object run(Object[] args) {
        final Object[] state = this.state;
        RealNameValidateActivity.validateBody((RealNameValidateActivity) state[0],(JoinPoint)state[1]);
        return null;
    }
}
