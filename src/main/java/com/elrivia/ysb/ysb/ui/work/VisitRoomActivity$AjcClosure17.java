/*
 * AroundClosure that runs addPrestationImgCase_aroundBody16 for the activity and join point
 * captured at construction.
 */
package com.elrivia.ysb.ysb.ui.work;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VisitRoomActivity$AjcClosure17 extends AroundClosure {
    public VisitRoomActivity$AjcClosure17(Object[] state) {
        super(state);
    }

    public Object run(Object[] state) {
        Object[] state_ = this.state;
        // Reads the captured array, not run's argument, and always returns null.
        VisitRoomActivity.addPrestationImgCase_aroundBody16((VisitRoomActivity) state_[0], (JoinPoint) state_[1]);
        return null;
    }
}
