/*
 * Carries a CeduSpreadListDispatcher and its join point into the remote around advice, running the
 * dispatcher's body when invoked.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * AspectJ
 */

public class CeduSpreadListDispatcher$AjcClosure1 extends AroundClosure {

    public CeduSpreadListDispatcher$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Index 0 is the dispatcher and index 1 the join point, matching function(). The args
        // passed to run are ignored.
        Object[] state = (Object[]) this.state;
        CeduSpreadListDispatcher.functionBody((CeduSpreadListDispatcher)state[0],(JoinPoint)state[1]);
        return null;
    }

}
