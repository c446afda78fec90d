/*
 * AspectJ around-closure: when the advice proceeds, run takes the activity from state[0] and the
 * JoinPoint from state[1], calls queryPatientInfo_aroundBody0 and returns null.
 */
package com.elrivia.ysb.ysb.ui.work;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UpdateCaseActivity$AjcClosure1 extends AroundClosure {
    public UpdateCaseActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        UpdateCaseActivity.queryPatientInfo_aroundBody0((UpdateCaseActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
