/*
 * AspectJ around closure for mount. run ignores its own argument and unpacks the array captured at
 * construction, with the activity at index 0 and the join point at index 1. It passes both to
 * mount_aroundBody0 and returns null.
 */
package com.elrivia.ysb.ui.education.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SignServInfoConfirmActivity$AjcClosure1 extends AroundClosure {
    public SignServInfoConfirmActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SignServInfoConfirmActivity.mount_aroundBody0((SignServInfoConfirmActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
