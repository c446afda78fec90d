/*
 * Runs JournalConfigInfoActivity.performMount when the dispatcher aspect proceeds with the closure
 * built in mount().
 */
package com.elrivia.ysb.ui.im.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class JournalConfigInfoActivity$MountAroundClosure extends AroundClosure {
    public JournalConfigInfoActivity$MountAroundClosure(Object[] u) {
        super(u);
    }

    /**
     * Ignores args; slot 0 of the captured array must be the activity and slot 1 the JoinPoint.
     */
    public Object run(Object[] args) {
        Object[] state = this.state;
        JournalConfigInfoActivity activity = (JournalConfigInfoActivity) state[0];
        JoinPoint point = (JoinPoint) state[1];
        JournalConfigInfoActivity.performMount(activity, point);
        return null;
    }
}
