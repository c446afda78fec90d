/*
 * Packages RelationLiveInfoDispatcher's function body as an AspectJ around closure, for the remote
 * aspect to run.
 */
package com.elrivia.ysb.service.dispatcher.data.live;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RelationLiveInfoDispatcher$AjcClosure1 extends AroundClosure {
    public RelationLiveInfoDispatcher$AjcClosure1(Object[] os) {
        super(os);
    }

    public Object run(Object[] os) {
        Object[] state = this.state;
        // Reads the dispatcher from slot 0 and the join point from slot 1; the body is void, so
        // the result is null.
        RelationLiveInfoDispatcher.function_aroundBody0((RelationLiveInfoDispatcher)state[0], (JoinPoint)state[1]);
        return null;
    }
}
