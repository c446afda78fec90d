/*
 * Lets the remote aspect run ConditionSearchCaseDispatcher's function body by calling
 * function_aroundBody0 with the stored values.
 */
package com.elrivia.ysb.ysb.RemoteDispatcher;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ConditionSearchCaseDispatcher$AjcClosure1 extends AroundClosure {
    public ConditionSearchCaseDispatcher$AjcClosure1(Object[] closureState) {
        super(closureState);
    }

    @Override
    public Object run(Object[] args) {
        Object[] closureState = this.state;
        // Slot 0 is cast to the dispatcher and slot 1 to the join point; run's args are not read.
        ConditionSearchCaseDispatcher.function_aroundBody0((ConditionSearchCaseDispatcher)closureState[0], (JoinPoint)closureState[1]);
        return null;
    }
}
