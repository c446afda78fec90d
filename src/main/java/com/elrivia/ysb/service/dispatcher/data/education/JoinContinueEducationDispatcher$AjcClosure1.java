/*
 * Unpacks the dispatcher and join point held in the closure's state array and runs
 * JoinContinueEducationDispatcher's function body; run ignores its argument and returns null.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class JoinContinueEducationDispatcher$AjcClosure1 extends AroundClosure { public JoinContinueEducationDispatcher$AjcClosure1(Object[] args) { super(args); }

public Object run(Object[] args) { Object[] state = this.state; { JoinContinueEducationDispatcher.function_aroundBody0((JoinContinueEducationDispatcher) state[0], (JoinPoint) state[1]); }return null; } }
