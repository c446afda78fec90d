/*
 * Closure the remote aspect runs for function: run takes the dispatcher and the join point from
 * its state array, in that order, and calls function_aroundBody0.
 */
package com.elrivia.ysb.service.dispatcher.data.group;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QueryChatAllConfigListDispactcher$AjcClosure1 extends AroundClosure {

    public QueryChatAllConfigListDispactcher$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        QueryChatAllConfigListDispactcher.function_aroundBody0((QueryChatAllConfigListDispactcher) state[0], (JoinPoint) state[1]);
        return null;
    }
}
