/*
 * Carries a QueryAdmiredListDispatcher and its join point inside an around closure, so the remote
 * aspect can run functionBody when it proceeds.
 */
package com.elrivia.ysb.service.dispatcher.data.colleague;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QueryAdmiredListDispatcher$AjcClosure1 extends AroundClosure {
    public QueryAdmiredListDispatcher$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] closureState = this.state;
        // The args parameter is ignored. Slot 0 must hold the dispatcher and slot 1 the join
        // point, in the order of the array built in function(), or these casts throw
        // ClassCastException.
        QueryAdmiredListDispatcher.functionBody((QueryAdmiredListDispatcher)closureState[0], (JoinPoint)closureState[1]);
        return null;
    }
}
