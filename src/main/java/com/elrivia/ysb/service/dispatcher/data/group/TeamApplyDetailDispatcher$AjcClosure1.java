/*
 * Closure that holds a TeamApplyDetailDispatcher and its join point; run executes the dispatcher's
 * real function body and returns null.
 */
package com.elrivia.ysb.service.dispatcher.data.group;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TeamApplyDetailDispatcher$AjcClosure1 extends AroundClosure {
    public TeamApplyDetailDispatcher$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        TeamApplyDetailDispatcher.function_aroundBody0((TeamApplyDetailDispatcher) state[0], (JoinPoint) state[1]);
        return null;
    }
}
