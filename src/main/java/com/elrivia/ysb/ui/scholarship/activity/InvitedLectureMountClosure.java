/*
 * Around-closure carrying the activity and join point for mount. run ignores its arguments, calls
 * mountBody on the stored activity with the stored join point, and returns null.
 */
package com.elrivia.ysb.ui.scholarship.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InvitedLectureMountClosure extends AroundClosure {
    public InvitedLectureMountClosure(Object[] state) {
        super(state);
    }
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        InvitedLectureActivity target = (InvitedLectureActivity) state[0];
        JoinPoint joinPoint = (JoinPoint) state[1];
        target.mountBody(joinPoint);
        return null;
    }
}
