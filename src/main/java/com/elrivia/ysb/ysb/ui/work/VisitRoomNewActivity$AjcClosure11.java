/*
 * AspectJ AroundClosure for queryCurrenLinktPatient: run reads its saved state, with slot 0 the
 * activity, slot 1 the PatientVo and slot 2 the JoinPoint, then calls
 * queryCurrenLinktPatient_aroundBody10.
 */
package com.elrivia.ysb.ysb.ui.work;

import com.elrivia.ysb.ysb.vo.PatientVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VisitRoomNewActivity$AjcClosure11 extends AroundClosure
{
    public VisitRoomNewActivity$AjcClosure11(Object[] args)
    {
        super(args);
    }
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        VisitRoomNewActivity.queryCurrenLinktPatient_aroundBody10((VisitRoomNewActivity)state[0], (PatientVo)state[1], (JoinPoint)state[2]);
        return null;
    }
}
