/*
 * AroundClosure that runs queryNewVisitRoomDetail_aroundBody24 with a boolean flag and a string
 * taken from its captured state.
 */
package com.elrivia.ysb.ysb.ui.work;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class VisitRoomActivity$AjcClosure25 extends AroundClosure {
    public VisitRoomActivity$AjcClosure25(Object[] state) {
        super(state);
    }

    public Object run(Object[] state) {
        Object[] state_ = this.state;
        // Conversions.booleanValue unboxes slot 1 for the boolean parameter; slot 2 is the String,
        // slot 3 the join point; returns null.
        VisitRoomActivity.queryNewVisitRoomDetail_aroundBody24((VisitRoomActivity) state_[0], Conversions.booleanValue(state_[1]), (String) state_[2], (JoinPoint) state_[3]);
        return null;
    }
}
