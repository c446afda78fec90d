/*
 * Holds function()'s body for the remote aspect. run() ignores its arguments, unpacks the
 * dispatcher at state index 0 and the join point at index 1, calls function_aroundBody0, and
 * always returns null.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * 继续教育删除科室演讲嘉宾
 * */
public class DeleteDEduRostrumServDispatcher$AjcClosure1 extends AroundClosure {
    public DeleteDEduRostrumServDispatcher$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] objects) {
        Object[] usedState = (Object[]) this.state;
        DeleteDEduRostrumServDispatcher.function_aroundBody0((DeleteDEduRostrumServDispatcher) usedState[0], (JoinPoint) usedState[1]);
        return null;
    }
}
