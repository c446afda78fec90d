/*
 * Carries the activity and join point built in sareDoctorSchedule so the dispatcher aspect can run
 * shareDoctorScheduleBody; run ignores its own args and reads the captured state instead.
 */
package com.elrivia.ysb.ysb.ui.work;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ConditionSearchPatientResultActivity$AjcClosure7 extends AroundClosure {
    public ConditionSearchPatientResultActivity$AjcClosure7(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        ConditionSearchPatientResultActivity.shareDoctorScheduleBody((ConditionSearchPatientResultActivity) state[0], (JoinPoint)state[1]);
        return null;
    }
}
