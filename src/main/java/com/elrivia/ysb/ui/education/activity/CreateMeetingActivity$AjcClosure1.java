/*
 * An AspectJ AroundClosure whose run takes the activity and join point from its state array, calls
 * mount_aroundBody0 with them, and returns null.
 */
package com.elrivia.ysb.ui.education.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CreateMeetingActivity$AjcClosure1 extends AroundClosure {
    public CreateMeetingActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CreateMeetingActivity.mount_aroundBody0((CreateMeetingActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
