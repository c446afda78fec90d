/*
 * Packages a StartLiveDispatcher and its join point as an AspectJ AroundClosure, so the remote
 * aspect can invoke StartLiveDispatcher.functionBody through run.
 */
package com.elrivia.ysb.ysb.RemoteDispatcher;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StartLiveDispatcher$AjcClosure1 extends AroundClosure {
    public StartLiveDispatcher$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Uses the array captured by the constructor instead of the args parameter, with the
        // target in slot 0 and the join point in slot 1, and always returns null.
        Object[] state = this.state;
        {
            StartLiveDispatcher.functionBody((StartLiveDispatcher) state[0], (JoinPoint) state[1]);
        }
        return null;
    }
}
