/*
 * Closure for the body of FriendApplyAcceptDispatcher.function; run unpacks the instance and join
 * point stored at construction and calls function_aroundBody0.
 */
package com.elrivia.ysb.service.dispatcher.data.colleague;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FriendApplyAcceptDispatcher$AjcClosure1 extends AroundClosure {
    public FriendApplyAcceptDispatcher$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        FriendApplyAcceptDispatcher.function_aroundBody0((FriendApplyAcceptDispatcher)state[0], (JoinPoint)state[1]);
        return null;
    }
}
