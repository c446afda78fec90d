/*
 * Holds a DoctorLoginPwdDispatcher and its JoinPoint as AroundClosure state. run ignores its
 * argument, passes the stored pair to function_aroundBody0 and returns null.
 */
package com.elrivia.ysb.service.dispatcher.data.login;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DoctorLoginPwdDispatcher$AjcClosure1 extends AroundClosure { public DoctorLoginPwdDispatcher$AjcClosure1(Object[] args) { super(args); } public Object run(Object[] args) { Object[] state = this.state; DoctorLoginPwdDispatcher.function_aroundBody0((DoctorLoginPwdDispatcher) state[0], (JoinPoint) state[1]); return null; } }
