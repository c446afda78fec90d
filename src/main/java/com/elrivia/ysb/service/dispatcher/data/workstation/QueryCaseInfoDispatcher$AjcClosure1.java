/*
 * Lets the remote aspect run QueryCaseInfoDispatcher.funBody later; the method here is funBody,
 * not functionBody, to match the dispatcher's fun method.
 */
package com.elrivia.ysb.service.dispatcher.data.workstation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QueryCaseInfoDispatcher$AjcClosure1 extends AroundClosure {

    public QueryCaseInfoDispatcher$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        QueryCaseInfoDispatcher.funBody((QueryCaseInfoDispatcher) state[0],(JoinPoint) state[1]);
        return null;
    }
}
