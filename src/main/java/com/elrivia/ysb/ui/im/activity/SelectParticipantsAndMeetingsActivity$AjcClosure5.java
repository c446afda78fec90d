/*
 * AspectJ around-closure handed to the dispatcher weave by getSpeecherList; run takes the activity
 * (slot 0) and join point (slot 1) from its state and runs getSpeecherListAroundBody.
 */
package com.elrivia.ysb.ui.im.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SelectParticipantsAndMeetingsActivity$AjcClosure5 extends AroundClosure {
    public SelectParticipantsAndMeetingsActivity$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SelectParticipantsAndMeetingsActivity.getSpeecherListAroundBody((SelectParticipantsAndMeetingsActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
