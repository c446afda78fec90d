/*
 * Lets the remote aspect run QueryEduOfflineMeetingSignInServListDispatcher's core body later, as
 * an AspectJ around closure.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QueryEduOfflineMeetingSignInServListDispatcher$AjcClosure1 extends AroundClosure {
    public QueryEduOfflineMeetingSignInServListDispatcher$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] av) {
        Object[] args = this.state;
        // Index 0 must hold the dispatcher and index 1 the join point, matching the array that
        // function() builds; the result is always null.
        QueryEduOfflineMeetingSignInServListDispatcher.function_aroundBody0((QueryEduOfflineMeetingSignInServListDispatcher)args[0], (JoinPoint)args[1]);
        return null;
    }
}
