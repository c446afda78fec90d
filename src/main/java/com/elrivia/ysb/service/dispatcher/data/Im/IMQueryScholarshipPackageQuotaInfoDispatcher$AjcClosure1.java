/*
 * AroundClosure that stands in for the quota dispatcher's fun. It unpacks the dispatcher from
 * state index 0 and the JoinPoint from index 1, passes them to funBody, ignores args and returns
 * null.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IMQueryScholarshipPackageQuotaInfoDispatcher$AjcClosure1 extends AroundClosure {

    public IMQueryScholarshipPackageQuotaInfoDispatcher$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        IMQueryScholarshipPackageQuotaInfoDispatcher.funBody((IMQueryScholarshipPackageQuotaInfoDispatcher) state[0], (JoinPoint) state[1]);
        return null;
    }
}
