/*
 * Runs InviteNoticeDetailActivity.performMount when the remote aspect proceeds with the closure
 * built in mount().
 */
package com.elrivia.ysb.ui.im.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InviteNoticeDetailActivity$MountAroundClosure extends AroundClosure {
    public InviteNoticeDetailActivity$MountAroundClosure(Object[] u) {
        super(u);
    }

    /**
     * Ignores args and reads the captured array instead, where slot 0 must be the activity and
     * slot 1 the JoinPoint.
     */
    public Object run(Object[] args) {
        Object[] state = this.state;
        InviteNoticeDetailActivity activity = (InviteNoticeDetailActivity) state[0];
        JoinPoint point = (JoinPoint) state[1];
        InviteNoticeDetailActivity.performMount(activity, point);
        return null;
    }
}
