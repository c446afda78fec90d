/*
 * Adapts the activity's mount body to an around closure: run unpacks the activity and join point
 * from the captured state, in that slot order, calls mount_aroundBody0 and returns null.
 */
package com.elrivia.ysb.ui.education.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ConferenceOrderPayInfoActivity$AjcClosure1 extends AroundClosure {
    public ConferenceOrderPayInfoActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        ConferenceOrderPayInfoActivity.mount_aroundBody0((ConferenceOrderPayInfoActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
