/*
 * Wraps a call to MeetingDetailsActivity.httpGetQueryImInfo_aroundBody10 as an AspectJ
 * AroundClosure.
 */
package com.elrivia.ysb.ui.miniaturemeeting;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MeetingDetailsActivity$AjcClosure11 extends AroundClosure {
    public MeetingDetailsActivity$AjcClosure11(Object[] args) {
        super(args);

    }

    public Object run(Object[] args) {
        // Expects the activity, a String argument and the JoinPoint at indices 0 to 2; run always
        // returns null.
        Object[] state=(Object[]) this.state;
        MeetingDetailsActivity.httpGetQueryImInfo_aroundBody10((MeetingDetailsActivity) state[0],(String) state[1],(JoinPoint) state[2]);
        return null;
    }
}
