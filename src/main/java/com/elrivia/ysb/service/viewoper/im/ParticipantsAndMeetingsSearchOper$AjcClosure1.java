/*
 * Wraps the body of searchRemoteCedu as an AspectJ AroundClosure so that the remote aspect can run
 * it later.
 */
package com.elrivia.ysb.service.viewoper.im;

import org.aspectj.runtime.internal.AroundClosure;

public class ParticipantsAndMeetingsSearchOper$AjcClosure1 extends AroundClosure
{
    public ParticipantsAndMeetingsSearchOper$AjcClosure1(Object[] args) {
       super(args);
    }

    public Object run(Object[] args) {
    Object[] state = this.state;
    // state holds the args array from searchRemoteCedu in this order: owner, search text, join
    // point.
    com.elrivia.ysb.service.viewoper.im.ParticipantsAndMeetingsSearchOper.searchRemoteCedu_aroundBody0((com.elrivia.ysb.service.viewoper.im.ParticipantsAndMeetingsSearchOper) state[0],(java.lang.String) state[1],(org.aspectj.lang.JoinPoint) state[2]);
    return null;
    }
}
