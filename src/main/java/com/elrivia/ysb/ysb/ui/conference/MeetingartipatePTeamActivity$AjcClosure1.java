/*
 * Wraps the activity's add-team body as an AspectJ around closure: run takes the activity and join
 * point from state slots 0 and 1, calls httpAddMeetingTeamAroundBody, and returns null.
 */
package com.elrivia.ysb.ysb.ui.conference;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MeetingartipatePTeamActivity$AjcClosure1 extends AroundClosure {
    public MeetingartipatePTeamActivity$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] parms) {
        Object[] state = this.state;
        MeetingartipatePTeamActivity.httpAddMeetingTeamAroundBody(
                ( MeetingartipatePTeamActivity) state[0],
                ( JoinPoint) state[1]);
        return null;
    }
}
