/*
 * Around-closure for the UpdateAppointMeeting dispatch: run ignores its own arguments, calls
 * UpdateAppointMeeting_aroundBody2 with the activity and JoinPoint kept in its state array, and
 * returns null.
 */
package com.elrivia.ysb.ysb.ui.conference;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CreateMicroMeetingActivity$AjcClosure3 extends AroundClosure {
    public CreateMicroMeetingActivity$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        CreateMicroMeetingActivity.UpdateAppointMeeting_aroundBody2((CreateMicroMeetingActivity)state[0], (JoinPoint)state[1]);
        return null;
    }
}
