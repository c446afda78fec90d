/*
 * Around closure that, when run, reads the dispatcher and join point from its state array in that
 * order and calls the dispatcher's static body, which bubbles the Dispatcher.
 */
package com.elrivia.ysb.service.dispatcher.data.doctorRegister;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DoctorRegisterPerfectInfoDispatcher$AjcClosure1 extends AroundClosure {
    public DoctorRegisterPerfectInfoDispatcher$AjcClosure1(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        // Always null because the wrapped body returns nothing.
        Object result = null;
        Object[] closureState = this.state;
        DoctorRegisterPerfectInfoDispatcher target = (DoctorRegisterPerfectInfoDispatcher)closureState[0];
        DoctorRegisterPerfectInfoDispatcher.functionBody(target,(JoinPoint)closureState[1]);
        return result;
    }
}
