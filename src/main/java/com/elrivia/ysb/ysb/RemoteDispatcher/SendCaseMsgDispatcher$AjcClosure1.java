/*
 * AroundClosure that runs SendCaseMsgDispatcher's original function body when run is invoked.
 */
package com.elrivia.ysb.ysb.RemoteDispatcher;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SendCaseMsgDispatcher$AjcClosure1 extends AroundClosure {


    public SendCaseMsgDispatcher$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public java.lang.Object run(Object[] args) {
        Object[] state = this.state;
        // Index 0 holds the dispatcher and index 1 the JoinPoint, in function()'s order.
        SendCaseMsgDispatcher.function_aroundBody0((SendCaseMsgDispatcher) state[0], (JoinPoint) state[1]);
        return null;
    }
}
