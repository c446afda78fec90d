/*
 * An AroundClosure that stores an AdBasicInfoDispatcher and its join point, then runs
 * function_aroundBody0 with them when invoked.
 */
package com.elrivia.ysb.service.dispatcher.data.reference;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AdBasicInfoDispatcher$AjcClosure1 extends AroundClosure {
    public AdBasicInfoDispatcher$AjcClosure1(Object[] args) {  super(args);  }
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Index 0 is the dispatcher and index 1 is the join point, in the order function() built
        // them.
        AdBasicInfoDispatcher.function_aroundBody0((AdBasicInfoDispatcher)state[0],(JoinPoint)state[1]);
        return null;
    }
}
