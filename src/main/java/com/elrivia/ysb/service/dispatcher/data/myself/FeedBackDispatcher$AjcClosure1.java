/*
 * Wraps a FeedBackDispatcher and its JoinPoint, held in state slots 0 and 1, so run can invoke
 * function_aroundBody0 and return null.
 */
package com.elrivia.ysb.service.dispatcher.data.myself;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FeedBackDispatcher$AjcClosure1 extends AroundClosure { public FeedBackDispatcher$AjcClosure1(Object[] args) { super(args); } public Object run(Object[] args) { Object[] state = this.state; FeedBackDispatcher.function_aroundBody0((FeedBackDispatcher) state[0], (JoinPoint) state[1]); return null; } }
