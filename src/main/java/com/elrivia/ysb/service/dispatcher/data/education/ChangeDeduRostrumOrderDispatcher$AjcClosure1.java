/*
 * Around closure holding a ChangeDeduRostrumOrderDispatcher and its join point so that the aspect
 * can run function's body.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ChangeDeduRostrumOrderDispatcher$AjcClosure1 extends AroundClosure {
    public ChangeDeduRostrumOrderDispatcher$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The casts depend on the {this, point} order set in function; the args parameter of run
        // is not read.
        ChangeDeduRostrumOrderDispatcher.function_aroundBody0((ChangeDeduRostrumOrderDispatcher) state[0], (JoinPoint) state[1]);
        return null;
    }
}
