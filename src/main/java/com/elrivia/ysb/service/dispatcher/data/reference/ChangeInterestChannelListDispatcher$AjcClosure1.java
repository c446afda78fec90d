/*
 * Carries the body of ChangeInterestChannelListDispatcher.function to the remote aspect: the
 * stored array holds the dispatcher and its join point, and run passes them to
 * function_aroundBody0 and returns null.
 */
package com.elrivia.ysb.service.dispatcher.data.reference;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ChangeInterestChannelListDispatcher$AjcClosure1 extends AroundClosure {
    public ChangeInterestChannelListDispatcher$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The casts rely on function() building the array with the dispatcher first and the join
        // point second.
        ChangeInterestChannelListDispatcher.function_aroundBody0((ChangeInterestChannelListDispatcher) state[0],
                (JoinPoint) state[1]);
        return null;
    }
}
