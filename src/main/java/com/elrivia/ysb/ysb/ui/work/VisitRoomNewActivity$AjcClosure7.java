/*
 * AspectJ AroundClosure for patientAppointDetail: run takes the activity, PatientVo and JoinPoint
 * from saved state slots 0 to 2 and calls patientAppointDetail_aroundBody6; the args passed to run
 * are not read.
 */
package com.elrivia.ysb.ysb.ui.work;

import com.elrivia.ysb.ysb.vo.PatientVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VisitRoomNewActivity$AjcClosure7 extends AroundClosure
{
    public VisitRoomNewActivity$AjcClosure7(Object[] args)
    {
        super(args);
    }
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        VisitRoomNewActivity.patientAppointDetail_aroundBody6((VisitRoomNewActivity)state[0], (PatientVo)state[1], (JoinPoint)state[2]);
        return null;
    }
}
