/*
 * An AspectJ AroundClosure for the update action: run takes the activity and join point from its
 * state array, calls updateOffLineMeeting_aroundBody4, and returns null.
 */
package com.elrivia.ysb.ui.education.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CreateMeetingActivity$AjcClosure5 extends AroundClosure {
    public CreateMeetingActivity$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CreateMeetingActivity.updateOffLineMeeting_aroundBody4((CreateMeetingActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
