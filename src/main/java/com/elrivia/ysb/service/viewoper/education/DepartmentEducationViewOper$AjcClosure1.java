/*
 * Wraps a DepartmentEducationViewOper and its join point as closure state so the dispatcher aspect
 * can run the sendDEduPlatform body; run ignores its arguments and always returns null.
 */
package com.elrivia.ysb.service.viewoper.education;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DepartmentEducationViewOper$AjcClosure1 extends AroundClosure {
    public DepartmentEducationViewOper$AjcClosure1(Object[] closureState) {
        super(closureState);
    }

    @Override
    public Object run(Object[] args) {
        Object[] closureState = this.state;
        DepartmentEducationViewOper.sendDEduPlatform_aroundBody0((DepartmentEducationViewOper) closureState[0], (JoinPoint) closureState[1]);
        return null;
    }
}
