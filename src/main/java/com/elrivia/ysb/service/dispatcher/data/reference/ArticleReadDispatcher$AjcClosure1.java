/*
 * Lets the remote aspect run the body of ArticleReadDispatcher.function when it chooses to. run
 * takes the dispatcher and join point from the stored array and calls functionBody.
 */
package com.elrivia.ysb.service.dispatcher.data.reference;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ArticleReadDispatcher$AjcClosure1 extends AroundClosure {
    public ArticleReadDispatcher$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] _state) {
        // The run argument is ignored. The array must hold the dispatcher first and the join point
        // second.
        Object[] state = (Object[]) this.state;
        ArticleReadDispatcher.functionBody((ArticleReadDispatcher) state[0], (JoinPoint) state[1]);
        return null;
    }
}
