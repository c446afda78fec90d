/*
 * AroundClosure that runs closeVisitRoom_aroundBody18 for the activity and join point captured at
 * construction.
 */
package com.elrivia.ysb.ysb.ui.work;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VisitRoomActivity$AjcClosure19 extends AroundClosure {
    public VisitRoomActivity$AjcClosure19(Object[] state) {
        super(state);
    }

    public Object run(Object[] state) {
        Object[] state_ = this.state;
        // Reads the captured array, not run's argument; always returns null.
        VisitRoomActivity.closeVisitRoom_aroundBody18((VisitRoomActivity) state_[0], (JoinPoint) state_[1]);
        return null;
    }
}
