/*
 * Closure that the remote aspect runs in place of QueryTicketShareInfoDispatcher.function(). Its
 * run method takes the dispatcher and join point from its state array and calls the static body,
 * which bubbles the dispatcher.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

//aop对方法进行处理
public class QueryTicketShareInfoDispatcher$AjcClosure1 extends AroundClosure {
    public QueryTicketShareInfoDispatcher$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] args) {
        Object[] state = this.state;
        // state[0] must be the dispatcher and state[1] the join point, the order function()
        // builds; run ignores its own args and returns null.
        QueryTicketShareInfoDispatcher.function_aroundBody0((QueryTicketShareInfoDispatcher) state[0], (JoinPoint) state[1]);
        return null;
    }
}
