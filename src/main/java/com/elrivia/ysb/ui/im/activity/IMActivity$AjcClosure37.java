/*
 * AspectJ closure for getQueryQueryPatientInfo_aroundBody36 that reads the activity and join point
 * from saved state, not from the run argument, and returns null.
 */
package com.elrivia.ysb.ui.im.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IMActivity$AjcClosure37 extends AroundClosure {
    public IMActivity$AjcClosure37(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        IMActivity.getQueryQueryPatientInfo_aroundBody36((IMActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
