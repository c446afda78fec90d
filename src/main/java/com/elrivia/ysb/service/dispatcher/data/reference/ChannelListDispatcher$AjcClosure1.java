/*
 * Lets the remote aspect run the body of ChannelListDispatcher.function later: the state keeps the
 * dispatcher and the join point, and run calls function_aroundBody0 with them and returns null.
 */
package com.elrivia.ysb.service.dispatcher.data.reference;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ChannelListDispatcher$AjcClosure1 extends AroundClosure {
    public ChannelListDispatcher$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Order matters here: state[0] is cast to the dispatcher and state[1] to the join point,
        // matching how function() built the array.
        ChannelListDispatcher.function_aroundBody0((ChannelListDispatcher) state[0],
                (JoinPoint) state[1]);
        return null;
    }
}
