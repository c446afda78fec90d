/*
 * Wraps the body of QueryInteractionArticleAdvertSelectedInfoDispatcher.function() as an AspectJ
 * AroundClosure. When run() is called, it unpacks the stored state array and calls
 * function_aroundBody0, returning null because that body is void.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QueryInteractionArticleAdvertSelectedInfoDispatcher$AjcClosure1 extends AroundClosure {
    public QueryInteractionArticleAdvertSelectedInfoDispatcher$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        // Slot order must match the {this, point} array that function() builds: the instance is
        // first and the join point second.
        QueryInteractionArticleAdvertSelectedInfoDispatcher.function_aroundBody0((QueryInteractionArticleAdvertSelectedInfoDispatcher) state[0], (JoinPoint) state[1]);
        return null;
    }
}
