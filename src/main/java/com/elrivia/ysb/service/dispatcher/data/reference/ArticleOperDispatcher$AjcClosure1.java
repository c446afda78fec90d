/*
 * Lets the remote aspect run the body of ArticleOperDispatcher.function when it chooses to. run
 * takes the dispatcher and join point from the stored array and calls functionBody.
 */
package com.elrivia.ysb.service.dispatcher.data.reference;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ArticleOperDispatcher$AjcClosure1 extends AroundClosure {
    public ArticleOperDispatcher$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] _state) {
        // The run argument is ignored. The array must hold the dispatcher first and the join point
        // second.
        Object[] state = (Object[]) this.state;
        ArticleOperDispatcher.functionBody((ArticleOperDispatcher) state[0], (JoinPoint) state[1]);
        return null;
    }
}
