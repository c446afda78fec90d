/*
 * AspectJ closure that proceeds into ossHandle_aroundBody6, casting state slot 0 to the activity
 * and slot 1 to the join point, and returns null.
 */
package com.elrivia.ysb.ui.im.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IMActivity$AjcClosure7 extends AroundClosure {
    public IMActivity$AjcClosure7(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        IMActivity.ossHandle_aroundBody6((IMActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
