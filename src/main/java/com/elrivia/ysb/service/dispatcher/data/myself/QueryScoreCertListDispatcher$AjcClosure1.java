/*
 * Around closure that lets RemoteAspectWeave run QueryScoreCertListDispatcher.function's body from
 * the dispatcher and join point it stores.
 */
package com.elrivia.ysb.service.dispatcher.data.myself;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QueryScoreCertListDispatcher$AjcClosure1 extends AroundClosure {
    public QueryScoreCertListDispatcher$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // state[0] and state[1] follow the order of the array passed to the constructor in
        // function.
        QueryScoreCertListDispatcher.function_aroundBody0((QueryScoreCertListDispatcher) state[0], (JoinPoint) state[1]);
        return null;
    }
}
