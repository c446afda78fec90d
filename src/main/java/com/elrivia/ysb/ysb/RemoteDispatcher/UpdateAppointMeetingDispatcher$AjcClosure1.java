/*
 * Keeps an UpdateAppointMeetingDispatcher and its join point in an AspectJ AroundClosure, so that
 * when the remote aspect calls run it reaches UpdateAppointMeetingDispatcher.functionBody.
 */
package com.elrivia.ysb.ysb.RemoteDispatcher;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UpdateAppointMeetingDispatcher$AjcClosure1 extends AroundClosure {
    public UpdateAppointMeetingDispatcher$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The target and join point come from slots 0 and 1 of the array captured at construction.
        // The args parameter is unused and the result is always null.
        Object[] state = this.state;
        {
            UpdateAppointMeetingDispatcher.functionBody((UpdateAppointMeetingDispatcher) state[0], (JoinPoint) state[1]);
        }
        return null;
    }
}
