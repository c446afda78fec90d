/*
 * Holds a RemoveMemberDispatcher and its join point so the remote aspect can run that dispatcher's
 * body when it chooses.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RemoveMemberDispatcher$AjcClosure1 extends AroundClosure {
    public RemoveMemberDispatcher$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // state[0] is the dispatcher and state[1] is the join point, matching the array that
        // function builds.
        RemoveMemberDispatcher.function_aroundBody0((RemoveMemberDispatcher) state[0], (JoinPoint) state[1]);
        return null;
    }
}
