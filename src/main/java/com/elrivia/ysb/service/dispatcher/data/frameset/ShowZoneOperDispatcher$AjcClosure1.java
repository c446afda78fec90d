/*
 * Holds ShowZoneOperDispatcher's body as an AspectJ around closure, so the remote aspect can run
 * it later through run, using the state captured at construction.
 */
package com.elrivia.ysb.service.dispatcher.data.frameset;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ShowZoneOperDispatcher$AjcClosure1 extends AroundClosure {
    public ShowZoneOperDispatcher$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // state keeps the dispatcher at index 0 and the join point at index 1, matching how
        // ShowZoneOperDispatcher.function packs them.
        ShowZoneOperDispatcher.function_aroundBody0((ShowZoneOperDispatcher) state[0], (JoinPoint) state[1]);
        return null;
    }
}
