/*
 * Carries a dispatcher and its join point into the remote around advice and, when run, executes
 * that dispatcher's body.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * AspectJ
 */

public class CeduPlatformSpreadDispatcher$AjcClosure1 extends AroundClosure {

    public CeduPlatformSpreadDispatcher$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The state array is the one given to the constructor, with the dispatcher at index 0 and
        // the join point at index 1.
        Object[] state = (Object[]) this.state;
        CeduPlatformSpreadDispatcher.functionBody((CeduPlatformSpreadDispatcher)state[0],(JoinPoint)state[1]);
        return null;
    }

}
