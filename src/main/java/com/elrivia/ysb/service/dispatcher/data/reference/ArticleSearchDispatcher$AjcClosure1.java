/*
 * AspectJ around-closure through which the remote aspect runs ArticleSearchDispatcher's function
 * body with the stored instance and join point.
 */
package com.elrivia.ysb.service.dispatcher.data.reference;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ArticleSearchDispatcher$AjcClosure1 extends AroundClosure {
    public ArticleSearchDispatcher$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // The casts rely on the state order from function(): the dispatcher first, then the join
        // point. The method always returns null.
        Object[] state = ((Object[]) this.state);
        ArticleSearchDispatcher ajc$this = (ArticleSearchDispatcher)state[0];
        ArticleSearchDispatcher.function_aroundBody0(ajc$this, ((JoinPoint) state[1]));
        return null;
    }
}
