/*
 * AspectJ AroundClosure for noticepatientOnline: run unpacks saved state, with slot 0 the
 * activity, slot 1 the PatientVo and slot 2 the JoinPoint, then calls
 * noticepatientOnline_aroundBody14 and returns null.
 */
package com.elrivia.ysb.ysb.ui.work;

import com.elrivia.ysb.ysb.vo.PatientVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VisitRoomNewActivity$AjcClosure15 extends AroundClosure
{
    public VisitRoomNewActivity$AjcClosure15(Object[] args)
    {
        super(args);
    }
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        VisitRoomNewActivity.noticepatientOnline_aroundBody14((VisitRoomNewActivity)state[0], (PatientVo)state[1], (JoinPoint)state[2]);
        return null;
    }
}
