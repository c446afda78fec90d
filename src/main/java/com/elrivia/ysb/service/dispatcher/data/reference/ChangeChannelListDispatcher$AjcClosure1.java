/*
 * AspectJ around-closure through which the remote aspect runs ChangeChannelListDispatcher's
 * function body from the stored instance and join point.
 */
package com.elrivia.ysb.service.dispatcher.data.reference;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ChangeChannelListDispatcher$AjcClosure1 extends AroundClosure {
    public ChangeChannelListDispatcher$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // The casts depend on slot 0 holding the dispatcher and slot 1 the join point. args is not
        // read.
        Object[] state = ((Object[]) this.state);
        ChangeChannelListDispatcher ajc$this = (ChangeChannelListDispatcher)state[0];
        ChangeChannelListDispatcher.function_aroundBody0(ajc$this, ((JoinPoint) state[1]));
        return null;
    }
}
