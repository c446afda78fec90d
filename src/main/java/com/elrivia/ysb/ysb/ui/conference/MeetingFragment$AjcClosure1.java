/*
 * Wraps the body of queryInviteVisitRoom as an AspectJ around-closure whose state array holds the
 * fragment at index 0 and its join point at index 1; run returns null.
 */
package com.elrivia.ysb.ysb.ui.conference;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MeetingFragment$AjcClosure1 extends AroundClosure {
    public MeetingFragment$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        MeetingFragment.queryInviteVisitRoom_aroundBody0((MeetingFragment) state[0], (JoinPoint) state[1]);
        return null;
    }
}
