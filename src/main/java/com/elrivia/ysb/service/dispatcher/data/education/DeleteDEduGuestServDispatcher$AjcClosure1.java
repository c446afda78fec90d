/*
 * Holds function()'s body for the remote aspect. run() ignores its argument array, casts state
 * index 0 to the dispatcher and index 1 to the join point, passes both to function_aroundBody0,
 * and returns null.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * 继续教育删除科室嘉宾
 * */
public class DeleteDEduGuestServDispatcher$AjcClosure1 extends AroundClosure {
    public DeleteDEduGuestServDispatcher$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] objects) {
        Object[] usedState = (Object[]) this.state;
        DeleteDEduGuestServDispatcher.function_aroundBody0((DeleteDEduGuestServDispatcher) usedState[0], (JoinPoint) usedState[1]);
        return null;
    }
}
