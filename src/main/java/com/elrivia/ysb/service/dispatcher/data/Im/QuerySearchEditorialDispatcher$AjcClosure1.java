/*
 * A closure that the remote aspect calls to run the body of function(). run unpacks the dispatcher
 * and join point that function() stored at construction, then calls function_aroundBody0.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QuerySearchEditorialDispatcher$AjcClosure1 extends AroundClosure {
    public QuerySearchEditorialDispatcher$AjcClosure1(Object[] args) {
        super(args);
    }
    
    public Object run(Object[] args) {
        Object[] state = this.state;
        QuerySearchEditorialDispatcher.function_aroundBody0((QuerySearchEditorialDispatcher) state[0],(JoinPoint) state[1]);
        return null;
    }
}
