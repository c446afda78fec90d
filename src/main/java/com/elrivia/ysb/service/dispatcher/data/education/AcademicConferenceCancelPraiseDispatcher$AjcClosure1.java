/*
 * Lets the aspect resume function() of the cancel-praise dispatcher by running its
 * functionAroundBody with the instance and join point captured at construction.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AcademicConferenceCancelPraiseDispatcher$AjcClosure1 extends AroundClosure
{
    public AcademicConferenceCancelPraiseDispatcher$AjcClosure1(Object[] in)
    {
        super(in);
    }

    @Override
    public Object run(Object[] args)
    {
        // The args parameter is ignored. The cast needs element 0 to be the dispatcher and element
        // 1 to be the join point.
        Object[] state = (Object[]) this.state;
        AcademicConferenceCancelPraiseDispatcher.functionAroundBody((AcademicConferenceCancelPraiseDispatcher) state[0], (JoinPoint) state[1]);
        return null;
    }
}
