/*
 * Holds function()'s body for the remote aspect. run() ignores its arguments, takes the dispatcher
 * at state index 0 and the join point at index 1, calls function_aroundBody0, and returns null.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * 删除继续教育的评论
 */
public class DeleteDepartmentEduCommentDispatcher$AjcClosure1 extends AroundClosure {
    public DeleteDepartmentEduCommentDispatcher$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] objects) {
        Object[] usedState = (Object[])this.state;
        DeleteDepartmentEduCommentDispatcher.function_aroundBody0((DeleteDepartmentEduCommentDispatcher)usedState[0], (JoinPoint)usedState[1]);
        return null;
    }
}
