/*
 * AspectJ around-closure passed by mount to the dispatcher weave. Its run method takes the
 * activity and join point out of its state array, runs mount's real body and returns null.
 */
package com.elrivia.ysb.ui.im.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DeleteParticipantsAndMeetingsActivity$AjcClosure1 extends AroundClosure {
    public DeleteParticipantsAndMeetingsActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = ((Object[]) this.state);
        DeleteParticipantsAndMeetingsActivity.mount_aroundBody0((DeleteParticipantsAndMeetingsActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
