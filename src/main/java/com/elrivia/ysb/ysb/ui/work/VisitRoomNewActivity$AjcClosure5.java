/*
 * AspectJ AroundClosure for endVisitPatient: run unpacks saved state, with slot 0 the activity,
 * slot 1 the PatientVo and slot 2 the JoinPoint, then calls endVisitPatient_aroundBody4 and
 * returns null.
 */
package com.elrivia.ysb.ysb.ui.work;

import com.elrivia.ysb.ysb.vo.PatientVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VisitRoomNewActivity$AjcClosure5 extends AroundClosure
{
    public VisitRoomNewActivity$AjcClosure5(Object[] args)
    {
        super(args);
    }
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        VisitRoomNewActivity.endVisitPatient_aroundBody4((VisitRoomNewActivity)state[0], (PatientVo)state[1], (JoinPoint)state[2]);
        return null;
    }
}
