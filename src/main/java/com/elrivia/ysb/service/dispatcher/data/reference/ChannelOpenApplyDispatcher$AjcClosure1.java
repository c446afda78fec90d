/*
 * Holds the function body of ChannelOpenApplyDispatcher for the remote aspect: the state array
 * stores the dispatcher and its join point, and run passes them to function_aroundBody0 and
 * returns null.
 */
package com.elrivia.ysb.service.dispatcher.data.reference;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ChannelOpenApplyDispatcher$AjcClosure1 extends AroundClosure {
    public ChannelOpenApplyDispatcher$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Casting state[0] to the dispatcher and state[1] to JoinPoint depends on the array order
        // set in function().
        ChannelOpenApplyDispatcher.function_aroundBody0((ChannelOpenApplyDispatcher) state[0],
                (JoinPoint) state[1]);
        return null;
    }
}
