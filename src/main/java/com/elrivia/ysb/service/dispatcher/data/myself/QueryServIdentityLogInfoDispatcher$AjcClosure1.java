/*
 * Holds the dispatcher and join point that function() captures, and when the remote aspect's
 * advice proceeds, runs the real body through runFunction and returns null.
 */
package com.elrivia.ysb.service.dispatcher.data.myself;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QueryServIdentityLogInfoDispatcher$AjcClosure1 extends AroundClosure {

    public QueryServIdentityLogInfoDispatcher$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[])this.state;
        // state[0] and state[1] follow the order of the {this, point} array built in function();
        // the args passed to run are not used.
        QueryServIdentityLogInfoDispatcher.runFunction((QueryServIdentityLogInfoDispatcher)state[0], (JoinPoint)state[1]);
        return null;
    }
}
