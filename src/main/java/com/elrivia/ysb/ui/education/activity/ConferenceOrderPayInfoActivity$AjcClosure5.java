package com.elrivia.ysb.ui.education.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Slot order is activity, boxed isChange, join point. It must match the args array built in
 * invoiceInfoSubmit.
 */
public class ConferenceOrderPayInfoActivity$AjcClosure5 extends AroundClosure {
    public ConferenceOrderPayInfoActivity$AjcClosure5(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        ConferenceOrderPayInfoActivity.invoiceInfoSubmit_aroundBody4((ConferenceOrderPayInfoActivity) state[0], Conversions.booleanValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
