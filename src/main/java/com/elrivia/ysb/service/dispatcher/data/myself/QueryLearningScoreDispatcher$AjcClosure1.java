/*
 * An AspectJ AroundClosure that resumes QueryLearningScoreDispatcher's function body once the
 * around advice proceeds.
 */
package com.elrivia.ysb.service.dispatcher.data.myself;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QueryLearningScoreDispatcher$AjcClosure1 extends AroundClosure {
    public QueryLearningScoreDispatcher$AjcClosure1(Object[] args) { super(args); }
    /**
     * Slot 0 holds the dispatcher and slot 1 the JoinPoint, as function packs them; the void body
     * makes run return null.
     */
    public Object run(Object[] args) { Object[] state = (Object[])this.state; QueryLearningScoreDispatcher.function_aroundBody0((QueryLearningScoreDispatcher)state[0], (JoinPoint)state[1]); return null; }
}
