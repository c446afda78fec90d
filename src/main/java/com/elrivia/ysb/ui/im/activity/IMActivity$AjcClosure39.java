/*
 * Around-advice closure for queryPatientDetailsInfo_aroundBody38. State holds the activity, a
 * String argument and the join point at index 2, and run returns null.
 */
package com.elrivia.ysb.ui.im.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IMActivity$AjcClosure39 extends AroundClosure {
    public IMActivity$AjcClosure39(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        IMActivity.queryPatientDetailsInfo_aroundBody38((IMActivity) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
