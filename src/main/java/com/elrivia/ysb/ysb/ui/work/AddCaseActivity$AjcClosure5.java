/*
 * An AroundClosure whose run ignores its args parameter and calls
 * AddCaseActivity.queryHistoryCaseInfo_aroundBody4 with the activity, the String in state[1] and
 * the JoinPoint in state[2], returning null.
 */
package com.elrivia.ysb.ysb.ui.work;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AddCaseActivity$AjcClosure5 extends AroundClosure {
    public AddCaseActivity$AjcClosure5(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        AddCaseActivity.queryHistoryCaseInfo_aroundBody4((AddCaseActivity) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
