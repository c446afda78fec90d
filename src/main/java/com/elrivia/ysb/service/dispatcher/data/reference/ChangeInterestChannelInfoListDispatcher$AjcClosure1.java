/*
 * Defers the body of ChangeInterestChannelInfoListDispatcher.function until the remote aspect asks
 * for it: the constructor keeps the dispatcher and its join point as closure state, and run hands
 * both to function_aroundBody0 and returns null because that body returns nothing.
 */
package com.elrivia.ysb.service.dispatcher.data.reference;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ChangeInterestChannelInfoListDispatcher$AjcClosure1 extends AroundClosure {
    public ChangeInterestChannelInfoListDispatcher$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // state[0] must be the dispatcher and state[1] the join point, which is the order
        // function() fills the array in; any other order fails here with ClassCastException.
        ChangeInterestChannelInfoListDispatcher.function_aroundBody0((ChangeInterestChannelInfoListDispatcher) state[0],
                (JoinPoint) state[1]);
        return null;
    }
}
