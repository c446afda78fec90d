/*
 * Unpacks the activity, callback id and join point that applyToken packed, in that order, and runs
 * applyTokenBody with them when the dispatcher aspect proceeds.
 */
package com.elrivia.ysb.ui.base.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WebActivityApplyTokenClosure extends AroundClosure {
    public WebActivityApplyTokenClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] closureState = this.state;
        WebActivity.applyTokenBody((WebActivity) closureState[0], (String) closureState[1], (JoinPoint) closureState[2]);
        return null;
    }
}
