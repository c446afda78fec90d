/*
 * Lets the remote aspect run the body of QuerySearchArticleDispatcher.function as an AspectJ
 * around-closure.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QuerySearchArticleDispatcher$AjcClosure1 extends AroundClosure {
    public QuerySearchArticleDispatcher$AjcClosure1(Object[] args) {
        super(args);
    }

    /**
     * Ignores args and uses the captured state: the instance is in slot 0 and the JoinPoint in
     * slot 1. Returns null since the body returns nothing.
     */
    public java.lang.Object run(java.lang.Object[] args) {
        Object[] state = this.state;
        QuerySearchArticleDispatcher.function_aroundBody0((QuerySearchArticleDispatcher) state[0], (JoinPoint) state[1]);
        return null;
    }
}
