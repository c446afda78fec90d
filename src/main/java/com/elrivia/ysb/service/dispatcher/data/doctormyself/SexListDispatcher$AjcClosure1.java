/*
 * Holds a SexListDispatcher and its join point so the remote aspect can run the sex-list body
 * later.
 */
package com.elrivia.ysb.service.dispatcher.data.doctormyself;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SexListDispatcher$AjcClosure1 extends AroundClosure {
    public SexListDispatcher$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        SexListDispatcher target = (SexListDispatcher)state[0];
        SexListDispatcher.function_aroundBody0(target, (JoinPoint)state[1]);
        // The body is void, so run returns null to the aspect.
        return null;
    }
}
