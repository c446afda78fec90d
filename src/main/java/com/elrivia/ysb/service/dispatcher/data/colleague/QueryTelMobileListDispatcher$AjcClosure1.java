/*
 * Lets the remote aspect proceed into the mobile-list dispatcher's body as an AspectJ
 * around-closure.
 */
package com.elrivia.ysb.service.dispatcher.data.colleague;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QueryTelMobileListDispatcher$AjcClosure1 extends AroundClosure {
    public QueryTelMobileListDispatcher$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state array holds {this, point} as built in function(); the casts need index 0 as
        // the dispatcher and index 1 as the join point.
        QueryTelMobileListDispatcher.function_aroundBody0((QueryTelMobileListDispatcher) state[0], (JoinPoint) state[1]);
        return null;
    }
}
