/*
 * Holds a DeleteCaseMsgDispatcher and its JoinPoint so the remote aspect can later run the body of
 * function through run.
 */
package com.elrivia.ysb.ysb.RemoteDispatcher;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DeleteCaseMsgDispatcher$AjcClosure1 extends AroundClosure {
    public DeleteCaseMsgDispatcher$AjcClosure1(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        // Uses the captured state rather than the argument, with the dispatcher at index 0 and the
        // JoinPoint at index 1.
        DeleteCaseMsgDispatcher.function_aroundBody0((DeleteCaseMsgDispatcher) state[0], (JoinPoint) state[1]);
        return null;
    }
}
