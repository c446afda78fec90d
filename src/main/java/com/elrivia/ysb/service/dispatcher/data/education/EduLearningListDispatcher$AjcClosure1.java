/*
 * Keeps an EduLearningListDispatcher and its join point as AroundClosure state; run() ignores its
 * own argument, calls function_aroundBody0 with them and returns null for the void body.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EduLearningListDispatcher$AjcClosure1 extends AroundClosure
{

    public EduLearningListDispatcher$AjcClosure1(Object args[])
    {
        super(args);
    }

    public Object run(Object args[])
    {
        Object closureState[] = this.state;
        EduLearningListDispatcher.function_aroundBody0((EduLearningListDispatcher)closureState[0], (JoinPoint)closureState[1]);
        return null;
    }
}
