/*
 * Lets AspectJ around advice proceed into sendRevoke_aroundBody16, taking the activity and join
 * point from state slots 0 and 1; run returns null.
 */
package com.elrivia.ysb.ui.im.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IMActivity$AjcClosure17 extends AroundClosure {
    public IMActivity$AjcClosure17(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        IMActivity.sendRevoke_aroundBody16((IMActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
