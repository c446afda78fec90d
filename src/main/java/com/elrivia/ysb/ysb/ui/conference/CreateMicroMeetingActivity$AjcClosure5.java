/*
 * Around-closure for the dispatcherCreateMeeting dispatch: run ignores its own arguments, calls
 * dispatcherCreateMeeting_aroundBody4 with the activity and JoinPoint kept in its state array, and
 * returns null.
 */
package com.elrivia.ysb.ysb.ui.conference;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CreateMicroMeetingActivity$AjcClosure5 extends AroundClosure {
    public CreateMicroMeetingActivity$AjcClosure5(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        CreateMicroMeetingActivity.dispatcherCreateMeeting_aroundBody4((CreateMicroMeetingActivity)state[0], (JoinPoint)state[1]);
        return null;
    }
}
