/*
 * An AroundClosure whose run ignores its args parameter and calls
 * AddCaseActivity.updateCase_aroundBody0 with the activity and JoinPoint held in state[0] and
 * state[1], returning null.
 */
package com.elrivia.ysb.ysb.ui.work;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AddCaseActivity$AjcClosure1 extends AroundClosure {
    public AddCaseActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        AddCaseActivity.updateCase_aroundBody0((AddCaseActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
