/*
 * Keeps a speech dispatcher and its join point as AroundClosure state; run() ignores its own
 * argument, calls function_aroundBody0 with them and returns null, as that body is void.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DepartmentEducationSpeechDispatcher$AjcClosure1 extends AroundClosure
{

    public DepartmentEducationSpeechDispatcher$AjcClosure1(Object args[])
    {
        super(args);
    }

    public Object run(Object args[])
    {
        Object closureState[] = this.state;
        DepartmentEducationSpeechDispatcher.function_aroundBody0((DepartmentEducationSpeechDispatcher)closureState[0], (JoinPoint)closureState[1]);
        return null;
    }
}
