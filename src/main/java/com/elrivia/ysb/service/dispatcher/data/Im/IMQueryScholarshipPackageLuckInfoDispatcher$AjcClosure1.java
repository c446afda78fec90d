/*
 * AroundClosure that stands in for fun. Its state holds the dispatcher at index 0 and its
 * JoinPoint at index 1, and run forwards both to funBody, ignoring args and returning null.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IMQueryScholarshipPackageLuckInfoDispatcher$AjcClosure1 extends AroundClosure {

    public IMQueryScholarshipPackageLuckInfoDispatcher$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        IMQueryScholarshipPackageLuckInfoDispatcher.funBody((IMQueryScholarshipPackageLuckInfoDispatcher) state[0], (JoinPoint) state[1]);
        return null;
    }
}
