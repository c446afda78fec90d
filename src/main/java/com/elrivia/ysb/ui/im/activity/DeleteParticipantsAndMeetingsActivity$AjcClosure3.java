/*
 * AspectJ around-closure passed by dealWithData to the async weave. Its run method takes the
 * activity from state slot 0 and the join point from slot 1, then runs the real loading body.
 */
package com.elrivia.ysb.ui.im.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DeleteParticipantsAndMeetingsActivity$AjcClosure3 extends AroundClosure {
    public DeleteParticipantsAndMeetingsActivity$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = ((Object[]) this.state);
        DeleteParticipantsAndMeetingsActivity.dealWithData_aroundBody2((DeleteParticipantsAndMeetingsActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
