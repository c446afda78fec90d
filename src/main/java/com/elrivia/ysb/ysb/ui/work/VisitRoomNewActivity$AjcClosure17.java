/*
 * AspectJ AroundClosure for beforeAnswerHandOffDispatcher: run takes the activity, PatientVo and
 * JoinPoint from saved state slots 0 to 2 and calls beforeAnswerHandOffDispatcher_aroundBody16.
 */
package com.elrivia.ysb.ysb.ui.work;

import com.elrivia.ysb.ysb.vo.PatientVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VisitRoomNewActivity$AjcClosure17 extends AroundClosure
{
    public VisitRoomNewActivity$AjcClosure17(Object[] args)
    {
        super(args);
    }
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        VisitRoomNewActivity.beforeAnswerHandOffDispatcher_aroundBody16((VisitRoomNewActivity)state[0], (PatientVo)state[1], (JoinPoint)state[2]);
        return null;
    }
}
