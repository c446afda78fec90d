/*
 * Closure for queryVisitRoomDetail. Run takes the activity and the join point from the stored
 * state, calls queryVisitRoomDetail_aroundBody2 and returns null.
 */
package com.elrivia.ysb.ysb.ui.work;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QueueVisitActivity$AjcClosure3 extends AroundClosure {
    public QueueVisitActivity$AjcClosure3(Object[] args) {
        super(args);
    }
    public Object run(Object[] args) {
        Object[] state = this.state;
        QueueVisitActivity.queryVisitRoomDetail_aroundBody2((QueueVisitActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
