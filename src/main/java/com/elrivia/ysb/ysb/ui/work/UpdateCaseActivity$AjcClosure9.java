/*
 * AspectJ around-closure: run unboxes state[1] to an int with Conversions.intValue and passes the
 * activity in state[0], that int, the object in state[2] and the JoinPoint in state[3] to
 * deleCaseInfoByID_aroundBody8; it returns null.
 */
package com.elrivia.ysb.ysb.ui.work;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class UpdateCaseActivity$AjcClosure9 extends AroundClosure {
    public UpdateCaseActivity$AjcClosure9(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        UpdateCaseActivity.deleCaseInfoByID_aroundBody8((UpdateCaseActivity) state[0], Conversions.intValue(state[1]), state[2], (JoinPoint) state[3]);
        return null;
    }
}
