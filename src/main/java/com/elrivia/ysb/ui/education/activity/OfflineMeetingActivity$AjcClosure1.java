/*
 * Wraps the meeting-list activity and its join point as an AspectJ around closure. run reads slots
 * 0 and 1 and calls mount_aroundBody0, then returns null.
 */
package com.elrivia.ysb.ui.education.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OfflineMeetingActivity$AjcClosure1 extends AroundClosure {
    public OfflineMeetingActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        OfflineMeetingActivity.mount_aroundBody0((OfflineMeetingActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
