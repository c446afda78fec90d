/*
 * Unpacks the dispatcher and join point held in the closure's state array and runs
 * ExitCeduDispatcher's function body; run ignores its argument and returns null.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ExitCeduDispatcher$AjcClosure1 extends AroundClosure { public ExitCeduDispatcher$AjcClosure1(Object[] args) { super(args); }

public Object run(Object[] args) { Object[] state = this.state; { ExitCeduDispatcher.function_aroundBody0((ExitCeduDispatcher) state[0], (JoinPoint) state[1]); }return null; } }
