/*
 * An AspectJ AroundClosure that resumes QueryLearningProcessListDispatcher's function body once
 * the around advice proceeds.
 */
package com.elrivia.ysb.service.dispatcher.data.myself;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QueryLearningProcessListDispatcher$AjcClosure1 extends AroundClosure {
    public QueryLearningProcessListDispatcher$AjcClosure1(Object[] args) { super(args); }
    /**
     * It expects the dispatcher in slot 0 and the JoinPoint in slot 1, matching function's args;
     * it returns null because the body is void.
     */
    public Object run(Object[] args) { Object[] state = (Object[])this.state; QueryLearningProcessListDispatcher.function_aroundBody0((QueryLearningProcessListDispatcher)state[0], (JoinPoint)state[1]); return null; }
}
