/*
 * Wraps a QueryZoneContentSearchListDispatcher and its join point as an AspectJ AroundClosure; run
 * executes that dispatcher's function body, which bubbles, and returns null.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QueryZoneContentSearchListDispatcher$AjcClosure1 extends AroundClosure {
    public QueryZoneContentSearchListDispatcher$AjcClosure1(Object[] state) {
        super(state);
    }

    public Object run(Object[] initargs) {
        QueryZoneContentSearchListDispatcher.function_aroundBody0((QueryZoneContentSearchListDispatcher) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
