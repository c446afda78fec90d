/*
 * Lets the aspect run the body of QuerySearchPaperCommonDispatcher.function() by reading back the
 * dispatcher and join point that function() packed into this closure.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

@SuppressWarnings("all")
public class QuerySearchPaperCommonDispatcher$AjcClosure1 extends AroundClosure {
    public QuerySearchPaperCommonDispatcher$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        // Index 0 is the dispatcher and index 1 the join point, the same order as the array built
        // in function().
        Object[] state = (Object[])this.state;
        QuerySearchPaperCommonDispatcher.function_aroundBody0((QuerySearchPaperCommonDispatcher) state[0], (JoinPoint) state[1]);
        return null;
    }
}
