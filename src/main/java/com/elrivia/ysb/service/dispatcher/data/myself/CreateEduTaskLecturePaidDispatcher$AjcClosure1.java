/*
 * AspectJ around closure for CreateEduTaskLecturePaidDispatcher.function: run reads slot 0 of the
 * state array as the dispatcher and slot 1 as the join point, then calls function_aroundBody0 and
 * returns null.
 */
package com.elrivia.ysb.service.dispatcher.data.myself;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CreateEduTaskLecturePaidDispatcher$AjcClosure1 extends AroundClosure { public CreateEduTaskLecturePaidDispatcher$AjcClosure1(Object[] args) { super(args); } public Object run(Object[] args) { Object[] state = (Object[]) this.state; CreateEduTaskLecturePaidDispatcher.function_aroundBody0((CreateEduTaskLecturePaidDispatcher) state[0], (JoinPoint) state[1]); return null; }}
