/*
 * Around-advice closure that calls getQueryImInfo_aroundBody34 with state slot 0 as the activity
 * and slot 1 as the join point, then returns null.
 */
package com.elrivia.ysb.ui.im.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IMActivity$AjcClosure35 extends AroundClosure {
    public IMActivity$AjcClosure35(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        IMActivity.getQueryImInfo_aroundBody34((IMActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
