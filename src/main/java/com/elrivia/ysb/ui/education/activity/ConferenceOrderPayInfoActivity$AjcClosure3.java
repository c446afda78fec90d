package com.elrivia.ysb.ui.education.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure that runs payInfoSubmit's body. Slot 0 holds the activity and slot 1 the join
 * point.
 */
public class ConferenceOrderPayInfoActivity$AjcClosure3 extends AroundClosure {
    public ConferenceOrderPayInfoActivity$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        ConferenceOrderPayInfoActivity.payInfoSubmit_aroundBody2((ConferenceOrderPayInfoActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
