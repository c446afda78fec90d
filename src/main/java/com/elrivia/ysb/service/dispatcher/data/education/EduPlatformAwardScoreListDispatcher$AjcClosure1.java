/*
 * Lets the remote aspect run the body of EduPlatformAwardScoreListDispatcher.function on demand,
 * through AspectJ's AroundClosure.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EduPlatformAwardScoreListDispatcher$AjcClosure1 extends AroundClosure {
    public EduPlatformAwardScoreListDispatcher$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[])this.state;
        // this.state is the array from function(), with the target at index 0 and the join point
        // at index 1; run's args are ignored.
        EduPlatformAwardScoreListDispatcher.function_aroundBody0((EduPlatformAwardScoreListDispatcher)state[0], (JoinPoint)state[1]);
        return null;
    }
}
