/*
 * Carries one call of CancelEduRelationDispatcher.function into the remote aspect and runs that
 * method's real body when the closure is invoked.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CancelEduRelationDispatcher$AjcClosure1 extends AroundClosure {

    public CancelEduRelationDispatcher$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The slots match the order packed in function: the dispatcher, then the join point.
        CancelEduRelationDispatcher.function_aroundBody0((CancelEduRelationDispatcher) state[0], (JoinPoint) state[1]);
        return null;
    }
}
