/*
 * Holds function()'s body for the remote aspect. run() casts state index 0 to the dispatcher and
 * index 1 to the join point, calls function_aroundBody0, ignores its own arguments, and returns
 * null.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * 删除继续教育
 * */
public class DeleteDepartmentEduInfoDispatcher$AjcClosure1 extends AroundClosure {
    public DeleteDepartmentEduInfoDispatcher$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] objects) {
        Object[] usedState = (Object[]) this.state;
        DeleteDepartmentEduInfoDispatcher.function_aroundBody0((DeleteDepartmentEduInfoDispatcher) usedState[0], (JoinPoint) usedState[1]);
        return null;
    }
}
