/*
 * Wraps the body of QueryCeduPresidiumServListDispatcher.function() as an AspectJ around-closure,
 * so that RemoteAspectWeave can run the body later from the dispatcher and join point captured in
 * function().
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QueryCeduPresidiumServListDispatcher$AjcClosure1 extends AroundClosure {
    public QueryCeduPresidiumServListDispatcher$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // The arguments are ignored. Index 0 must hold the dispatcher and index 1 the join point,
        // and null is returned because the body is void.
        Object[] closureState = this.state;
        QueryCeduPresidiumServListDispatcher.function_aroundBody0((QueryCeduPresidiumServListDispatcher)closureState[0], (JoinPoint)closureState[1]);
        return null;
    }
}
