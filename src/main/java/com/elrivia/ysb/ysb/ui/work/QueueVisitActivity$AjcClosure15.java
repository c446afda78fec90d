/*
 * Closure for querySchedule. Run takes the activity and the join point from the stored state,
 * calls querySchedule_aroundBody14 and returns null.
 */
package com.elrivia.ysb.ysb.ui.work;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QueueVisitActivity$AjcClosure15 extends AroundClosure {
    public QueueVisitActivity$AjcClosure15(Object[] args) {
        super(args);
    }
    public Object run(Object[] args) {
        Object[] state = this.state;
        QueueVisitActivity.querySchedule_aroundBody14((QueueVisitActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
