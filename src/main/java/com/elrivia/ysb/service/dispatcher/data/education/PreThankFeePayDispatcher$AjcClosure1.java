/*
 * Closure holding the PreThankFeePayDispatcher and its join point; run ignores its argument array
 * and calls functionBody with the captured pair, returning null.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PreThankFeePayDispatcher$AjcClosure1 extends AroundClosure {
    public PreThankFeePayDispatcher$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PreThankFeePayDispatcher.functionBody((PreThankFeePayDispatcher)state[0], (JoinPoint)state[1]);
        return null;
    }
}
