/*
 * Wraps a search activity and its join point as a closure; run ignores its arguments, calls the
 * static search body with the stored pair, and returns null.
 */
package com.elrivia.ysb.ysb.ui.work;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ConditionSearchCaseActivity$AjcClosure1 extends AroundClosure {

	public ConditionSearchCaseActivity$AjcClosure1(Object[] args) {
		super(args);
	}

	@Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ConditionSearchCaseActivity.highSearchPatientBody((ConditionSearchCaseActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
