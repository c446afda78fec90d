/*
 * AspectJ around-closure: run unpacks the activity from state[0], a String from state[1] and the
 * JoinPoint from state[2], calls queryHistoryCaseInfo_aroundBody10 and returns null.
 */
package com.elrivia.ysb.ysb.ui.work;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UpdateCaseActivity$AjcClosure11 extends AroundClosure {
    public UpdateCaseActivity$AjcClosure11(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        UpdateCaseActivity.queryHistoryCaseInfo_aroundBody10((UpdateCaseActivity) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
