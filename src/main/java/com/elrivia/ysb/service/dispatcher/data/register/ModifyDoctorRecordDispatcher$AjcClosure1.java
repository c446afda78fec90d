/*
 * Gives the remote aspect a closure that runs ModifyDoctorRecordDispatcher.function_aroundBody0
 * with the dispatcher and join point captured at construction time.
 */
package com.elrivia.ysb.service.dispatcher.data.register;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ModifyDoctorRecordDispatcher$AjcClosure1 extends AroundClosure {
    public ModifyDoctorRecordDispatcher$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] state) {
        // Takes the arguments from this.state, set by the constructor, not from the run parameter.
        // Slot 0 is the dispatcher and slot 1 the join point.
        Object[] args = (Object[]) this.state;
        ModifyDoctorRecordDispatcher.function_aroundBody0((ModifyDoctorRecordDispatcher) args[0], (JoinPoint) args[1]);
        return null;
    }
}
