/*
 * Closure for AnswerHandOffDispatcher. Its state array holds the activity, the PatientVo, the
 * adapter and the join point in that order, and run passes them to
 * AnswerHandOffDispatcher_aroundBody4 and returns null.
 */
package com.elrivia.ysb.ysb.ui.work;

import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.ysb.vo.PatientVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QueueVisitActivity$AjcClosure5 extends AroundClosure {
    public QueueVisitActivity$AjcClosure5(Object[] args) {
        super(args);
    }
    public Object run(Object[] args) {
        Object[] state = this.state;
        QueueVisitActivity.AnswerHandOffDispatcher_aroundBody4((QueueVisitActivity) state[0], (PatientVo) state[1], (RecyclerViewAdapter) state[2], (JoinPoint) state[3]);
        return null;
    }
}
