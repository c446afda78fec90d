/*
 * An around closure over a QueryAdmiredHistoryListDispatcher and its join point. Its run method is
 * how the remote aspect executes that dispatcher's body.
 */
package com.elrivia.ysb.service.dispatcher.data.colleague;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QueryAdmiredHistoryListDispatcher$AjcClosure1 extends AroundClosure {
    public QueryAdmiredHistoryListDispatcher$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        // Index 0 must be the dispatcher and index 1 the join point, as packed in function();
        // run's own args are not read.
        QueryAdmiredHistoryListDispatcher.functionAroundBody((QueryAdmiredHistoryListDispatcher) state[0], (JoinPoint) state[1]);
        return null;
    }
}
