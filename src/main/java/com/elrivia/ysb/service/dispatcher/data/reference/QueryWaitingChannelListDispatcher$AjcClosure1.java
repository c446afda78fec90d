/*
 * Holds a QueryWaitingChannelListDispatcher and its join point so that run can call
 * function_aroundBody0 on them when the remote aspect invokes it.
 */
package com.elrivia.ysb.service.dispatcher.data.reference;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QueryWaitingChannelListDispatcher$AjcClosure1 extends AroundClosure
{
    public QueryWaitingChannelListDispatcher$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] args) {
        // run ignores its own args and reads the array given to the constructor: slot 0 holds the
        // dispatcher and slot 1 holds the join point.
        Object[] closureState = this.state;

        QueryWaitingChannelListDispatcher.function_aroundBody0((QueryWaitingChannelListDispatcher) closureState[0], (JoinPoint) closureState[1]);
        return null;
    }
}
