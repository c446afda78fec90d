/*
 * Holds a QueryMeetingRelationDispatcher and its join point in the AroundClosure state array. When
 * run is called, it passes both to fun_aroundBody0 and returns null, because fun returns void.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QueryMeetingRelationDispatcher$AjcClosure1 extends AroundClosure {
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        QueryMeetingRelationDispatcher.fun_aroundBody0((QueryMeetingRelationDispatcher) state[0],
                (JoinPoint) state[1]);
        return null;
    }

    public QueryMeetingRelationDispatcher$AjcClosure1(Object[] args) {
        super(args);
    }
}
