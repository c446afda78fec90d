/*
 * Carries the operator and join point for the no-argument requestAdvertRead, and its run method
 * passes them to an empty body.
 */
package com.elrivia.ysb.service.viewoper.article;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RequestAdvertReadNoArgClosure extends AroundClosure {

    public RequestAdvertReadNoArgClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        // Index 0 is the operator and index 1 the join point.
        AdViewOper adViewOper = (AdViewOper) state[0];
        JoinPoint joinPoint = (JoinPoint) state[1];
        AdViewOper.requestAdvertReadNoArgBody(adViewOper, joinPoint);
        return null;
    }
}
