/*
 * An AspectJ around-closure that holds the activity and the join point in its state array. When
 * run, it calls the static mount body and returns null.
 */
package com.elrivia.ysb.ui.education.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ConferenceOrderInfoActivity$AjcClosure1 extends AroundClosure {
    public ConferenceOrderInfoActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        ConferenceOrderInfoActivity.mount_aroundBody0((ConferenceOrderInfoActivity) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
