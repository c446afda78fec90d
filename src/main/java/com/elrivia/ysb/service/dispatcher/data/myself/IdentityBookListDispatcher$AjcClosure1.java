/*
 * Holds an IdentityBookListDispatcher and its JoinPoint in state slots 0 and 1, so run can call
 * function_aroundBody0 and then return null.
 */
package com.elrivia.ysb.service.dispatcher.data.myself;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IdentityBookListDispatcher$AjcClosure1 extends AroundClosure { public IdentityBookListDispatcher$AjcClosure1(Object[] args) { super(args); } public Object run(Object[] args) { Object[] state = this.state; IdentityBookListDispatcher.function_aroundBody0((IdentityBookListDispatcher) state[0], (JoinPoint) state[1]); return null; } }
