/*
 * AspectJ around-closure for notify. Its state array holds the activity, the toggled FriendVo and
 * the join point, in that order, and run passes all three to notify's real body and returns null.
 */
package com.elrivia.ysb.ui.im.activity;

import com.elrivia.ysb.model.vo.FriendVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DeleteParticipantsAndMeetingsActivity$AjcClosure5 extends AroundClosure {
    public DeleteParticipantsAndMeetingsActivity$AjcClosure5(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = ((Object[]) this.state);
        DeleteParticipantsAndMeetingsActivity.notify_aroundBody4((DeleteParticipantsAndMeetingsActivity) state[0], (FriendVo) state[1], (JoinPoint) state[2]);
        return null;
    }
}
