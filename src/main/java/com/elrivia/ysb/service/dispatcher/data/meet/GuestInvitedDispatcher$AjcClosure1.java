/*
 * Keeps a GuestInvitedDispatcher and its JoinPoint as AroundClosure state. run ignores its
 * parameter, calls fun_aroundBody0 with the stored pair and returns null.
 */
package com.elrivia.ysb.service.dispatcher.data.meet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GuestInvitedDispatcher$AjcClosure1 extends AroundClosure { public GuestInvitedDispatcher$AjcClosure1(Object[] args) { super(args); } public Object run(Object[] state) { Object[] state2 = this.state; GuestInvitedDispatcher.fun_aroundBody0((GuestInvitedDispatcher) state2[0], (JoinPoint) state2[1]); return null; } }
