/*
 * AroundClosure that runs patientAppointDetail_aroundBody10 for the activity and join point
 * captured at construction.
 */
package com.elrivia.ysb.ysb.ui.work;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VisitRoomActivity$AjcClosure11 extends AroundClosure {
    public VisitRoomActivity$AjcClosure11(Object[] state) {
        super(state);
    }

    public Object run(Object[] state) {
        Object[] state_ = this.state;
        // Reads the captured array, not run's argument, and always returns null.
        VisitRoomActivity.patientAppointDetail_aroundBody10((VisitRoomActivity) state_[0], (JoinPoint) state_[1]);
        return null;
    }
}
