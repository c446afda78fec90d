/*
 * Wraps the body of DeleteRecommendServDispatcher.function as an AspectJ around closure, so the
 * remote aspect can run it by calling run with the saved instance and join point.
 */
package com.elrivia.ysb.service.dispatcher.data.colleague;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DeleteRecommendServDispatcher$AjcClosure1 extends AroundClosure {
    public DeleteRecommendServDispatcher$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        DeleteRecommendServDispatcher.function_aroundBody0((DeleteRecommendServDispatcher)state[0], (JoinPoint)state[1]);
        return null;
    }
}
