/*
 * AspectJ around-closure: run calls getQueryQueryPatientInfoByPatienId_aroundBody6 with the
 * activity from state[0] and the JoinPoint from state[1], and returns null.
 */
package com.elrivia.ysb.ysb.ui.work;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UpdateCaseActivity$AjcClosure7 extends AroundClosure {
    public UpdateCaseActivity$AjcClosure7(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        UpdateCaseActivity.getQueryQueryPatientInfoByPatienId_aroundBody6((UpdateCaseActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
