/*
 * AspectJ around-closure that lets the remote aspect run the real body of
 * ArticleRealTimeAwardDispatcher.function, using the dispatcher and join point packed into its
 * state array.
 */
package com.elrivia.ysb.service.dispatcher.data.reference;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ArticleRealTimeAwardDispatcher$AjcClosure1 extends AroundClosure {
    public ArticleRealTimeAwardDispatcher$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // The slots must match the array built in function(): slot 0 is the dispatcher and slot 1
        // is the join point. The args parameter is not read, and the method always returns null.
        Object[] state = ((Object[]) this.state);
        ArticleRealTimeAwardDispatcher ajc$this = (ArticleRealTimeAwardDispatcher)state[0];
        ArticleRealTimeAwardDispatcher.function_aroundBody0(ajc$this, ((JoinPoint) state[1]));
        return null;
    }
}
