/*
 * Holds the body of DeleteTeamBoardMomentDispatcher.function as an AspectJ around closure; run
 * unpacks the stored instance and join point and calls function_aroundBody0.
 */
package com.elrivia.ysb.service.dispatcher.data.colleague;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DeleteTeamBoardMomentDispatcher$AjcClosure1 extends AroundClosure {
    public DeleteTeamBoardMomentDispatcher$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        DeleteTeamBoardMomentDispatcher.function_aroundBody0((DeleteTeamBoardMomentDispatcher)state[0], (JoinPoint)state[1]);
        return null;
    }
}
