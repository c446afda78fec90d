/*
 * Around closure that unpacks its AddMedatinuDispatcher and join point from its state array and
 * runs the static body, which bubbles the Dispatcher.
 */
package com.elrivia.ysb.service.dispatcher.data.doctormyself;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AddMedatinuDispatcher$AjcClosure1 extends AroundClosure {
    public AddMedatinuDispatcher$AjcClosure1(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object result = null;
        Object[] closureState = this.state;
        AddMedatinuDispatcher target = (AddMedatinuDispatcher)closureState[0];
        AddMedatinuDispatcher.functionBody(target,(JoinPoint)closureState[1]);
        // Always null because the body is void.
        return result;
    }
}
