/*
 * An AroundClosure holding an AdInfoCommentDispatcher and its join point, and calling
 * function_aroundBody0 with them when run.
 */
package com.elrivia.ysb.service.dispatcher.data.reference;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AdInfoCommentDispatcher$AjcClosure1 extends AroundClosure {
    public AdInfoCommentDispatcher$AjcClosure1(Object[] args) {  super(args);  }
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Reads the dispatcher from index 0 and the join point from index 1, matching function()'s
        // array.
        AdInfoCommentDispatcher.function_aroundBody0((AdInfoCommentDispatcher)state[0],(JoinPoint)state[1]);
        return null;
    }
}
