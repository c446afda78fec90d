/*
 * Holds a HelpServIdentityAuthDispatcher and its JoinPoint in state slots 0 and 1, so run can call
 * function_aroundBody0; run ignores its own args and returns null.
 */
package com.elrivia.ysb.service.dispatcher.data.myself;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HelpServIdentityAuthDispatcher$AjcClosure1 extends AroundClosure { public HelpServIdentityAuthDispatcher$AjcClosure1(Object[] args) { super(args); } public Object run(Object[] args) { Object[] state = this.state; HelpServIdentityAuthDispatcher.function_aroundBody0((HelpServIdentityAuthDispatcher) state[0], (JoinPoint) state[1]); return null; } }
