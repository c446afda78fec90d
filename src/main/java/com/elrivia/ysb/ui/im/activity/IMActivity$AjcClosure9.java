/*
 * Around-advice closure that calls refershImage_aroundBody8 with the activity and join point
 * stored in state; the run argument is never read.
 */
package com.elrivia.ysb.ui.im.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IMActivity$AjcClosure9 extends AroundClosure {
    public IMActivity$AjcClosure9(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        IMActivity.refershImage_aroundBody8((IMActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
