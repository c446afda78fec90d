/*
 * AspectJ around-closure that lets the remote aspect run the real body of
 * ArticleScoreInfoCommentServDispatcher.function from the instance and join point held in its
 * state.
 */
package com.elrivia.ysb.service.dispatcher.data.reference;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ArticleScoreInfoCommentServDispatcher$AjcClosure1 extends AroundClosure {
    public ArticleScoreInfoCommentServDispatcher$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // Slot 0 must be the dispatcher and slot 1 the join point, as packed in function(). args
        // is ignored, and the result is always null.
        Object[] state = ((Object[]) this.state);
        ArticleScoreInfoCommentServDispatcher ajc$this = (ArticleScoreInfoCommentServDispatcher)state[0];
        ArticleScoreInfoCommentServDispatcher.function_aroundBody0(ajc$this, ((JoinPoint) state[1]));
        return null;
    }
}
