/*
 * Holds function()'s body for the remote aspect. run() reads the dispatcher from state index 0 and
 * the join point from index 1, calls function_aroundBody0, ignores its own arguments, and returns
 * null.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * 删除继续教育助理
 * */
public class DeleteDeduAssistantDispatcher$AjcClosure1 extends AroundClosure {
    public DeleteDeduAssistantDispatcher$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] objects) {
        Object[] usedState = (Object[]) this.state;
        DeleteDeduAssistantDispatcher.function_aroundBody0((DeleteDeduAssistantDispatcher) usedState[0], (JoinPoint) usedState[1]);
        return null;
    }
}
