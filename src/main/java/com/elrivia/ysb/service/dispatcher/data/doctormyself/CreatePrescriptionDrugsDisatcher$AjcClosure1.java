/*
 * Around closure that reads the CreatePrescriptionDrugsDisatcher and join point from its state
 * array and calls funBody, which bubbles the Dispatcher, when the advice proceeds.
 */
package com.elrivia.ysb.service.dispatcher.data.doctormyself;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CreatePrescriptionDrugsDisatcher$AjcClosure1 extends AroundClosure {
    public CreatePrescriptionDrugsDisatcher$AjcClosure1(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object result = null;
        Object[] closureState = this.state;
        CreatePrescriptionDrugsDisatcher target = (CreatePrescriptionDrugsDisatcher)closureState[0];
        CreatePrescriptionDrugsDisatcher.funBody(target,(JoinPoint)closureState[1]);
        // Stays null since funBody is void.
        return result;
    }
}
