/*
 * Closure that lets the dispatcher aspect run EducationSearchAllViewOper.search$ later: its state
 * array carries the instance at index 0 and the join point at index 1, and run returns null.
 */
package com.elrivia.ysb.service.viewoper.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EducationSearchAllViewOper$AjcClosure1 extends AroundClosure {
    public EducationSearchAllViewOper$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] object) {
        Object[] state = (Object[])this.state;
        EducationSearchAllViewOper _this = (EducationSearchAllViewOper)state[0];
        JoinPoint joinPoint = (JoinPoint)state[1];
        _this.search$(joinPoint);
        return null;
    }
}
