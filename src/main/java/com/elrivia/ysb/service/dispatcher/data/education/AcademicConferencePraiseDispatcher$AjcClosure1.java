/*
 * Lets the aspect continue function() of the praise dispatcher by calling functionAroundBody with
 * the captured instance and join point.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AcademicConferencePraiseDispatcher$AjcClosure1 extends AroundClosure
{
    public AcademicConferencePraiseDispatcher$AjcClosure1(Object[] in)
    {
        super(in);
    }

    @Override
    public Object run(Object[] args)
    {
        // Reads the constructor's array, not args. Element 0 must be the dispatcher and element 1
        // the join point.
        Object[] state = (Object[]) this.state;
        AcademicConferencePraiseDispatcher.functionAroundBody((AcademicConferencePraiseDispatcher) state[0], (JoinPoint) state[1]);
        return null;
    }
}
