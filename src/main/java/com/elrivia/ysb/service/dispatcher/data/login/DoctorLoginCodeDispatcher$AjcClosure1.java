/*
 * Holds a DoctorLoginCodeDispatcher and its JoinPoint as AroundClosure state. run ignores its
 * argument, passes those two stored values to function_aroundBody0 and returns null.
 */
package com.elrivia.ysb.service.dispatcher.data.login;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DoctorLoginCodeDispatcher$AjcClosure1 extends AroundClosure { public DoctorLoginCodeDispatcher$AjcClosure1(Object[] args) { super(args); } public Object run(Object[] args) { Object[] state = this.state; DoctorLoginCodeDispatcher.function_aroundBody0((DoctorLoginCodeDispatcher) state[0], (JoinPoint) state[1]); return null; } }
