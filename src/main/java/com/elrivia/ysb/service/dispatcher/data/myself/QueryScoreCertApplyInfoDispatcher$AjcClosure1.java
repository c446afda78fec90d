/*
 * Holds a QueryScoreCertApplyInfoDispatcher and its join point so the remote aspect can run
 * function's body by calling run.
 */
package com.elrivia.ysb.service.dispatcher.data.myself;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QueryScoreCertApplyInfoDispatcher$AjcClosure1 extends AroundClosure {
    public QueryScoreCertApplyInfoDispatcher$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Returns null because the body is void.
        QueryScoreCertApplyInfoDispatcher.function_aroundBody0((QueryScoreCertApplyInfoDispatcher) state[0], (JoinPoint) state[1]);
        return null;
    }
}
