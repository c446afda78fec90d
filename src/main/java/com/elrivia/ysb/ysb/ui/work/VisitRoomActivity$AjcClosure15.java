/*
 * AroundClosure that runs beforeAnswerHandOffDispatcher_aroundBody14 for the captured activity,
 * patient and join point.
 */
package com.elrivia.ysb.ysb.ui.work;

import com.elrivia.ysb.ysb.vo.PatientVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VisitRoomActivity$AjcClosure15 extends AroundClosure {
    public VisitRoomActivity$AjcClosure15(Object[] state) {
        super(state);
    }

    public Object run(Object[] state) {
        Object[] state_ = this.state;
        // Slot 0 holds the activity, slot 1 the PatientVo, slot 2 the join point; null is always
        // returned.
        VisitRoomActivity.beforeAnswerHandOffDispatcher_aroundBody14((VisitRoomActivity) state_[0], (PatientVo) state_[1], (JoinPoint) state_[2]);
        return null;
    }
}
