/*
 * Around-advice closure for render_aroundBody2: run ignores its argument, casts state slot 0 to
 * the activity and slot 1 to the join point, and returns null.
 */
package com.elrivia.ysb.ui.im.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IMActivity$AjcClosure3 extends AroundClosure {
    public IMActivity$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        IMActivity.render_aroundBody2((IMActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
