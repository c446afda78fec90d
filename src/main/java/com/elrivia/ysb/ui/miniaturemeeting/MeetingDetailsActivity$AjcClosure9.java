/*
 * Wraps a call to MeetingDetailsActivity.httpMeetingFile_aroundBody8 as an AspectJ AroundClosure.
 */
package com.elrivia.ysb.ui.miniaturemeeting;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MeetingDetailsActivity$AjcClosure9 extends AroundClosure {
    public MeetingDetailsActivity$AjcClosure9(Object[] args) {
        super(args);

    }

    public Object run(Object[] args) {
        // state[0] must be the activity and state[1] the JoinPoint for these casts to succeed; run
        // returns null.
        Object[] state=(Object[]) this.state;
        MeetingDetailsActivity.httpMeetingFile_aroundBody8((MeetingDetailsActivity) state[0],(JoinPoint) state[1]);
        return null;
    }
}
