/*
 * Closure that runs the body of changeAdmireConfig when the dispatcher aspect proceeds.
 */
package com.elrivia.ysb.ui.setting.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class AccountAndSecurityActivity$AjcClosure3 extends AroundClosure {
    public AccountAndSecurityActivity$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state order is the activity, the boxed flag, then the join point, matching the array
        // built in changeAdmireConfig.
        AccountAndSecurityActivity.changeAdmireConfig_aroundBody2((AccountAndSecurityActivity) state[0], Conversions.booleanValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
