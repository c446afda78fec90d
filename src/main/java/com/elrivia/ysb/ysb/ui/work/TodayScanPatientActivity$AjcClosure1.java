/*
 * Holds the activity and a join point as AspectJ closure state; run passes them to mountBody,
 * ignores its own args and returns null.
 */
package com.elrivia.ysb.ysb.ui.work;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TodayScanPatientActivity$AjcClosure1 extends AroundClosure {
    public TodayScanPatientActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        TodayScanPatientActivity.mountBody((TodayScanPatientActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
