/*
 * Lets the aspect run the body of QuerySearchPaperDispatcher.function() by reading back the
 * dispatcher and join point that function() packed into this closure.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

@SuppressWarnings("all")
public class QuerySearchPaperDispatcher$AjcClosure1 extends AroundClosure {
    public QuerySearchPaperDispatcher$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        // Index 0 is the dispatcher and index 1 the join point, matching the array order in
        // function().
        Object[] state = (Object[])this.state;
        QuerySearchPaperDispatcher.function_aroundBody0((QuerySearchPaperDispatcher) state[0], (JoinPoint) state[1]);
        return null;
    }
}
