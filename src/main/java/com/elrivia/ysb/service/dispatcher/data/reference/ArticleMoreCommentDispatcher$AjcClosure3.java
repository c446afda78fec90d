/*
 * Lets the remote aspect run the body of queryAdvertMoreComment when it chooses to. run reads the
 * dispatcher and join point from the array given to the constructor and calls
 * queryAdvertMoreCommentBody.
 */
package com.elrivia.ysb.service.dispatcher.data.reference;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ArticleMoreCommentDispatcher$AjcClosure3 extends AroundClosure {
    public ArticleMoreCommentDispatcher$AjcClosure3(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] _state) {
        // The run argument is ignored. The stored array must hold the dispatcher at index 0 and
        // the join point at index 1.
        Object[] state = (Object[]) this.state;
        ArticleMoreCommentDispatcher.queryAdvertMoreCommentBody((ArticleMoreCommentDispatcher) state[0], (JoinPoint) state[1]);
        // The body returns void, so the closure always returns null.
        return null;
    }
}
