/*
 * Closure handed to the remote aspect. Its run ignores its own argument, unpacks the stored
 * dispatcher and join point, and calls AddChatGroupServDispatcher.functionAroundBody.
 */
package com.elrivia.ysb.service.dispatcher.data.group;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AddChatGroupServDispatcher$AjcClosure1 extends AroundClosure {
    public AddChatGroupServDispatcher$AjcClosure1(Object[] args) {
        super(args);
    }
    @Override
    public Object run(Object[] args){
        Object[] state = this.state;
        // Slot 0 must hold the dispatcher and slot 1 the join point, matching the args array that
        // function builds.
        AddChatGroupServDispatcher.functionAroundBody((AddChatGroupServDispatcher) state[0], (JoinPoint) state[1]);
        return null;
    }
}
