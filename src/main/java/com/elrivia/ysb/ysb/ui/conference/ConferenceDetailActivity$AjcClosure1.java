/*
 * AspectJ around closure that takes the activity from state[0] and the join point from state[1],
 * runs mount_aroundBody0 with them, and always returns null.
 */
package com.elrivia.ysb.ysb.ui.conference;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ConferenceDetailActivity$AjcClosure1 extends AroundClosure {
    public ConferenceDetailActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        ConferenceDetailActivity.mount_aroundBody0((ConferenceDetailActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
