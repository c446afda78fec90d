/*
 * Wraps the interaction-message query so RemoteAspectWeave can run its body later: run ignores its
 * argument, unpacks the dispatcher and join point stored at construction, and returns null.
 */
package com.elrivia.ysb.service.dispatcher.data.reference;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InteractionMessageDispatcher$AjcClosure1 extends AroundClosure {

    public InteractionMessageDispatcher$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state1) {
        Object[] state = this.state;
        InteractionMessageDispatcher.queryInteractionMessageListBody((InteractionMessageDispatcher) state[0], (JoinPoint) state[1]);
        return null;
    }
}
