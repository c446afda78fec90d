/*
 * Carries the activity and its join point as AspectJ around-closure state, so the dispatcher
 * aspect can run init_aroundBody0 through run, which always returns null.
 */
package com.elrivia.ysb.ysb.ui.work;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OpenPrescriptionActivity$AjcClosure1 extends AroundClosure {
    public OpenPrescriptionActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        OpenPrescriptionActivity.init_aroundBody0((OpenPrescriptionActivity) state[0], (JoinPoint)state[1]);
        return null;
    }
}
