/*
 * Holds function()'s body for the remote aspect. run() ignores its argument array, takes the
 * dispatcher at index 0 and the join point at index 1 of the stored state, calls
 * function_aroundBody0, and returns null.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * 删除继续教育的评论
 */
public class DeleteContinueEduCommentDispatcher$AjcClosure1 extends AroundClosure {
    public DeleteContinueEduCommentDispatcher$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] objects) {
        Object[] usedState = (Object[])this.state;
        DeleteContinueEduCommentDispatcher.function_aroundBody0((DeleteContinueEduCommentDispatcher)usedState[0], (JoinPoint)usedState[1]);
        return null;
    }
}
