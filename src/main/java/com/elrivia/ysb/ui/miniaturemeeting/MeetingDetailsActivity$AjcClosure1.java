/*
 * Wraps a call to MeetingDetailsActivity.mount_aroundBody0 as an AspectJ AroundClosure.
 */
package com.elrivia.ysb.ui.miniaturemeeting;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MeetingDetailsActivity$AjcClosure1 extends AroundClosure {
    public MeetingDetailsActivity$AjcClosure1(Object[] args) {
        super(args);

    }

    public Object run(Object[] args) {
        // state[0] must be the activity and state[1] the JoinPoint, matching these casts; run
        // always returns null.
        Object[] state=(Object[]) this.state;
        MeetingDetailsActivity.mount_aroundBody0((MeetingDetailsActivity) state[0],(JoinPoint) state[1]);
        return null;
    }
}
