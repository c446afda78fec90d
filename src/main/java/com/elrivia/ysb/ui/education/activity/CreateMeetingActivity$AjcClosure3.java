/*
 * An AspectJ AroundClosure for the create action: run takes the activity and join point from its
 * state array, calls createOffLineMeeting_aroundBody2, and returns null.
 */
package com.elrivia.ysb.ui.education.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CreateMeetingActivity$AjcClosure3 extends AroundClosure {
    public CreateMeetingActivity$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CreateMeetingActivity.createOffLineMeeting_aroundBody2((CreateMeetingActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
