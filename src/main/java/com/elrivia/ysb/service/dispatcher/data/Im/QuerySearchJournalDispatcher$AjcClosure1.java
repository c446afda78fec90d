/*
 * Holds a dispatcher and its join point so the remote aspect can run that dispatcher's success
 * step later; run takes the two objects back out of state, calls function_aroundBody0, and returns
 * null.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QuerySearchJournalDispatcher$AjcClosure1 extends AroundClosure{
    @Override
    public Object run(Object[] paramsObj) {
        Object[] state = this.state;
        QuerySearchJournalDispatcher.function_aroundBody0((QuerySearchJournalDispatcher) state[0],(JoinPoint) state[1]);
        return null;
    }

    public QuerySearchJournalDispatcher$AjcClosure1(Object[] args) {
        super(args);
    }
}
