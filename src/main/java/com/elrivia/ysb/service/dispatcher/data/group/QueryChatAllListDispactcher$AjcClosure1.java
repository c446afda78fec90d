/*
 * Closure wrapping the body of QueryChatAllListDispactcher.function so the remote aspect can run
 * it when its advice proceeds.
 */
package com.elrivia.ysb.service.dispatcher.data.group;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QueryChatAllListDispactcher$AjcClosure1 extends AroundClosure {
    public QueryChatAllListDispactcher$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Ignores run's own args and reads the state captured at construction; the slot order must
        // match the {this, point} array built in function.
        QueryChatAllListDispactcher.function_aroundBody0((QueryChatAllListDispactcher) state[0], (JoinPoint) state[1]);
        return null;
    }
}
