/*
 * Wraps the serv interaction-message query for RemoteAspectWeave: run ignores its argument, casts
 * the stored state back to the dispatcher and join point, calls the body, and returns null.
 */
package com.elrivia.ysb.service.dispatcher.data.reference;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InteractionMessageDispatcher$AjcClosure3 extends AroundClosure {

    public InteractionMessageDispatcher$AjcClosure3(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state1) {
        Object[] state = this.state;
        InteractionMessageDispatcher.queryServInteractionMessageListBody((InteractionMessageDispatcher) state[0], (JoinPoint) state[1]);
        return null;
    }
}
