/*
 * Holds a BeforeAnswerHandOffDispatcher together with its join point. When run, it calls
 * function_aroundBody0 with both, always returning null because the body is void.
 */
package com.elrivia.ysb.ysb.RemoteDispatcher;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BeforeAnswerHandOffDispatcher$AjcClosure1 extends AroundClosure{
    public BeforeAnswerHandOffDispatcher$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The casts depend on function putting the target at index 0 and the join point at index
        // 1.
        BeforeAnswerHandOffDispatcher.function_aroundBody0((BeforeAnswerHandOffDispatcher)state[0],(JoinPoint)state[1]);
        return null;
    }
}
