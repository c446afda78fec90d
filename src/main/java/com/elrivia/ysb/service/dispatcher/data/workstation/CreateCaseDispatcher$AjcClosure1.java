/*
 * Lets the remote aspect run CreateCaseDispatcher.functionBody later, reading the target and the
 * join point from the closure state in the order function packs them.
 */
package com.elrivia.ysb.service.dispatcher.data.workstation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CreateCaseDispatcher$AjcClosure1 extends AroundClosure {

    public CreateCaseDispatcher$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CreateCaseDispatcher.functionBody((CreateCaseDispatcher) state[0],(JoinPoint) state[1]);
        return null;
    }
}
