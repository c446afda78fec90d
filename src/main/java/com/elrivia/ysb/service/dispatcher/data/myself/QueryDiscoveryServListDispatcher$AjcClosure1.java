/*
 * Lets AspectJ resume the discovery-list dispatcher's body: run() takes the target and join point
 * from the state array that function() packed, calls function_aroundBody0, and returns null.
 */
package com.elrivia.ysb.service.dispatcher.data.myself;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QueryDiscoveryServListDispatcher$AjcClosure1 extends AroundClosure {
    public QueryDiscoveryServListDispatcher$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        QueryDiscoveryServListDispatcher.function_aroundBody0((QueryDiscoveryServListDispatcher) state[0], (JoinPoint) state[1]);
        return null;
    }
}
