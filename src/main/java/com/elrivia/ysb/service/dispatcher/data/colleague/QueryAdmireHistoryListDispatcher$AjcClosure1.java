/*
 * An around closure carrying a QueryAdmireHistoryListDispatcher and its join point. When the
 * remote aspect calls run, it runs that dispatcher's body.
 */
package com.elrivia.ysb.service.dispatcher.data.colleague;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QueryAdmireHistoryListDispatcher$AjcClosure1 extends AroundClosure {
    public QueryAdmireHistoryListDispatcher$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        // The casts rely on the {this, joinPoint} order set up in function(); run's own args are
        // ignored.
        QueryAdmireHistoryListDispatcher.functionAroundBody((QueryAdmireHistoryListDispatcher) state[0], (JoinPoint) state[1]);
        return null;
    }
}
