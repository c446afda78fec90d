/*
 * Wraps BigSearchActivity.getOrder_aroundBody0 as an AspectJ around-closure; run ignores its
 * argument and calls that method with the activity and join point held in state.
 */
package com.elrivia.ysb.ui.im.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BigSearchActivity$AjcClosure1 extends AroundClosure {
    public BigSearchActivity$AjcClosure1(Object[] args) {
        super(args);
        
    }

    public Object run(Object[] args) {
        BigSearchActivity.getOrder_aroundBody0((BigSearchActivity) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
