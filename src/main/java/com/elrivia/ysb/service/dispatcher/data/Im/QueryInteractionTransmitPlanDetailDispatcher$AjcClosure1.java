/*
 * Wraps QueryInteractionTransmitPlanDetailDispatcher's function() body as an AroundClosure. run()
 * casts the stored instance and join point back, then calls function_aroundBody0 and returns null.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QueryInteractionTransmitPlanDetailDispatcher$AjcClosure1 extends AroundClosure {
    public QueryInteractionTransmitPlanDetailDispatcher$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        // Relies on function() placing the instance at index 0 and the join point at index 1.
        QueryInteractionTransmitPlanDetailDispatcher.function_aroundBody0((QueryInteractionTransmitPlanDetailDispatcher) state[0], (JoinPoint) state[1]);
        return null;
    }
}
