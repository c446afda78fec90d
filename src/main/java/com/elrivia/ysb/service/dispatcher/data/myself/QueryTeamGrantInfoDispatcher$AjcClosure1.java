/*
 * Keeps the dispatcher and join point from function() and, when the remote aspect proceeds,
 * invokes runFunction and returns null.
 */
package com.elrivia.ysb.service.dispatcher.data.myself;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QueryTeamGrantInfoDispatcher$AjcClosure1 extends AroundClosure {

    public QueryTeamGrantInfoDispatcher$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[])this.state;
        // The casts rely on the {this, point} order of the array built in function(); run's args
        // go unused.
        QueryTeamGrantInfoDispatcher.runFunction((QueryTeamGrantInfoDispatcher)state[0], (JoinPoint)state[1]);
        return null;
    }
}
