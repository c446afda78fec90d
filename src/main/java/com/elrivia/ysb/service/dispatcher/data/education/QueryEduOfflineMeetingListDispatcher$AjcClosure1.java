/*
 * Lets the remote aspect run QueryEduOfflineMeetingListDispatcher's core body later, as an AspectJ
 * around closure.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QueryEduOfflineMeetingListDispatcher$AjcClosure1 extends AroundClosure {
    public QueryEduOfflineMeetingListDispatcher$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] av) {
        Object[] args = this.state;
        // The casts rely on function() building the array in the order {this, point}; run always
        // returns null because the body is void.
        QueryEduOfflineMeetingListDispatcher.function_aroundBody0((QueryEduOfflineMeetingListDispatcher)args[0], (JoinPoint)args[1]);
        return null;
    }
}
