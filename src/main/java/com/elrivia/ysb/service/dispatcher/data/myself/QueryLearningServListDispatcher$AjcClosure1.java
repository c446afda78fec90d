/*
 * An AspectJ AroundClosure that resumes QueryLearningServListDispatcher's function body once the
 * around advice proceeds.
 */
package com.elrivia.ysb.service.dispatcher.data.myself;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QueryLearningServListDispatcher$AjcClosure1 extends AroundClosure {
    public QueryLearningServListDispatcher$AjcClosure1(Object[] args) { super(args); }
    /**
     * It casts slot 0 to the dispatcher and slot 1 to JoinPoint, as function packs them, and
     * returns null for the void body.
     */
    public Object run(Object[] args) { Object[] state = (Object[])this.state; QueryLearningServListDispatcher.function_aroundBody0((QueryLearningServListDispatcher)state[0], (JoinPoint)state[1]); return null; }
}
