/*
 * Lets the aspect continue function() of the order-modify dispatcher by calling functionAroundBody
 * with the instance and join point it captured.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AcademicConferenceOrderModifyDispatcher$AjcClosure1 extends AroundClosure
{
    public AcademicConferenceOrderModifyDispatcher$AjcClosure1(Object[] in)
    {
        super(in);
    }

    @Override
    public Object run(Object[] args)
    {
        // args is not used. The captured array must hold the dispatcher at index 0 and the join
        // point at index 1.
        Object[] state = (Object[]) this.state;
        AcademicConferenceOrderModifyDispatcher.functionAroundBody((AcademicConferenceOrderModifyDispatcher) state[0], (JoinPoint) state[1]);
        return null;
    }
}
