/*
 * An around closure that carries the dispatcher and its JoinPoint so the remote aspect can run
 * functionBody.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QueryEduKeywordListDispatcher$AjcClosure1 extends AroundClosure {

    public QueryEduKeywordListDispatcher$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Reads state in the order function packed it, dispatcher first and JoinPoint second. The
        // return is null because the body is void.
        QueryEduKeywordListDispatcher.functionBody((QueryEduKeywordListDispatcher) state[0], (JoinPoint) state[1]); return null;
    }
}
