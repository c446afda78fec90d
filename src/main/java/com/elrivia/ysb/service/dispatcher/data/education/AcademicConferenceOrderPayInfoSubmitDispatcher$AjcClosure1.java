/*
 * Lets the aspect resume function() of the pay-info submit dispatcher by running
 * functionAroundBody with the instance and join point captured at construction.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AcademicConferenceOrderPayInfoSubmitDispatcher$AjcClosure1 extends AroundClosure
{
    public AcademicConferenceOrderPayInfoSubmitDispatcher$AjcClosure1(Object[] in)
    {
        super(in);
    }

    @Override
    public Object run(Object[] args)
    {
        // The parameter args is ignored. Index 0 must be the dispatcher and index 1 the join
        // point, or the casts throw.
        Object[] state = (Object[]) this.state;
        AcademicConferenceOrderPayInfoSubmitDispatcher.functionAroundBody((AcademicConferenceOrderPayInfoSubmitDispatcher) state[0], (JoinPoint) state[1]);
        return null;
    }
}
