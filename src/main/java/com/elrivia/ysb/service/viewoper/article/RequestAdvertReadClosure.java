/*
 * Carries the operator, boxed success flag, callback and join point for one requestAdvertRead
 * call, and its run method passes them to the read-report body.
 */
package com.elrivia.ysb.service.viewoper.article;

import com.elrivia.ysb.service.viewoper.ad.Callback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class RequestAdvertReadClosure extends AroundClosure {

    public RequestAdvertReadClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        AdViewOper adViewOper = (AdViewOper) state[0];
        // Indexes follow requestAdvertRead: 1 boxed flag, 2 callback, 3 join point.
        boolean isSuccess = Conversions.booleanValue(state[1]);
        Callback callback = (Callback) state[2];
        JoinPoint joinPoint = (JoinPoint) state[3];
        AdViewOper.requestAdvertReadWithCallbackBody(adViewOper, isSuccess, callback, joinPoint);
        return null;
    }
}
