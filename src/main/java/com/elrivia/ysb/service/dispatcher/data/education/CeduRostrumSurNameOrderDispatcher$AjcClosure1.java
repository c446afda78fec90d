/*
 * Carries a CeduRostrumSurNameOrderDispatcher and its join point into the remote around advice,
 * then runs that dispatcher's body.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * AspectJ
 */

public class CeduRostrumSurNameOrderDispatcher$AjcClosure1 extends AroundClosure {

    public CeduRostrumSurNameOrderDispatcher$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Index 0 holds the dispatcher and index 1 the join point, as built in function(). The
        // args passed to run are not read.
        Object[] state = (Object[]) this.state;
        CeduRostrumSurNameOrderDispatcher.functionBody((CeduRostrumSurNameOrderDispatcher)state[0],(JoinPoint)state[1]);
        return null;
    }

}
