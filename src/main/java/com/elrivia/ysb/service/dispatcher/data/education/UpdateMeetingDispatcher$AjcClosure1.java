/*
 * Holds UpdateMeetingDispatcher's body as an AspectJ around closure, so the remote aspect can run
 * it later through run, using the state captured at construction.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UpdateMeetingDispatcher$AjcClosure1 extends AroundClosure {
    public UpdateMeetingDispatcher$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // state keeps the dispatcher at index 0 and the join point at index 1, matching how
        // UpdateMeetingDispatcher.function packs them.
        UpdateMeetingDispatcher.function_aroundBody0((UpdateMeetingDispatcher) state[0], (JoinPoint) state[1]);
        return null;
    }
}
