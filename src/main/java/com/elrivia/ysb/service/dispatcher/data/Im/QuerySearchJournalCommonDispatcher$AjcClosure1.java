/*
 * A closure that the remote aspect calls to run the body of function(). run ignores its own
 * argument, casts the two stored values and returns null once function_aroundBody0 has finished.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QuerySearchJournalCommonDispatcher$AjcClosure1 extends AroundClosure {
    public QuerySearchJournalCommonDispatcher$AjcClosure1(Object[] args) {
        super(args);
    }
    
    public Object run(Object[] args) {
        Object[] state = this.state;
        QuerySearchJournalCommonDispatcher.function_aroundBody0((QuerySearchJournalCommonDispatcher) state[0],(JoinPoint) state[1]);
        return null;
    }
}
