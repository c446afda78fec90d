/*
 * Lets around advice proceed into isMyPatient_aroundBody32 using the activity and join point kept
 * in state; the run argument is unused and null is returned.
 */
package com.elrivia.ysb.ui.im.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IMActivity$AjcClosure33 extends AroundClosure {
    public IMActivity$AjcClosure33(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        IMActivity.isMyPatient_aroundBody32((IMActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
