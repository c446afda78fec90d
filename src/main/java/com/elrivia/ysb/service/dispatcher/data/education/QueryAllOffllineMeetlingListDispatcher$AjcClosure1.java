/*
 * Carries the offline meeting dispatcher and its join point so that functionBody can be called on
 * them later.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QueryAllOffllineMeetlingListDispatcher$AjcClosure1 extends AroundClosure {
    public QueryAllOffllineMeetlingListDispatcher$AjcClosure1(Object[] originArgs) {
        super(originArgs);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Casts slot 0 to the dispatcher and slot 1 to the join point. Reordering the array in
        // function would throw a ClassCastException here.
        QueryAllOffllineMeetlingListDispatcher.functionBody((QueryAllOffllineMeetlingListDispatcher) state[0],
                (JoinPoint) state[1]);
        return null;
    }
}
