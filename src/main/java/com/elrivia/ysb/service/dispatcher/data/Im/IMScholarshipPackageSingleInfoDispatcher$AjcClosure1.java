/*
 * Holds one call of fun for the remote aspect. The constructor hands the argument array to
 * AroundClosure as its state, and run unpacks state[0] as the dispatcher and state[1] as the join
 * point to call fun_aroundBody0, returning null.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * 奖学金包单条info 的 fun 调用闭包
 */
public class IMScholarshipPackageSingleInfoDispatcher$AjcClosure1 extends AroundClosure {

    public IMScholarshipPackageSingleInfoDispatcher$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        IMScholarshipPackageSingleInfoDispatcher.fun_aroundBody0((IMScholarshipPackageSingleInfoDispatcher)state[0],(JoinPoint)state[1]);
        return null;
    }
}
