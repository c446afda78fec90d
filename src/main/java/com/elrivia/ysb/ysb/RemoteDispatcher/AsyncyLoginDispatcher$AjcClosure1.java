/*
 * Holds an AsyncyLoginDispatcher and its join point, and forwards both to function_aroundBody0
 * when the remote aspect runs this closure.
 */
package com.elrivia.ysb.ysb.RemoteDispatcher;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AsyncyLoginDispatcher$AjcClosure1 extends AroundClosure{
    public AsyncyLoginDispatcher$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // state[0] is the dispatcher and state[1] is the join point, in the order function packs
        // them.
        AsyncyLoginDispatcher.function_aroundBody0((AsyncyLoginDispatcher)state[0],(JoinPoint)state[1]);
        return null;
    }
}
