/*
 * Lets the remote aspect run InviteCancelDispatcher's request body later: the constructor stores
 * the argument array, and run replays the body from it.
 */
package com.elrivia.ysb.service.dispatcher.data.colleague;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InviteCancelDispatcher$AjcClosure1 extends AroundClosure {
public InviteCancelDispatcher$AjcClosure1(Object[] args) {
super(args);
}

public Object run(Object[] args) {
// Slot 0 is the dispatcher and slot 1 the join point.
Object[] state = (Object[]) this.state;
InviteCancelDispatcher.function_aroundBody0((InviteCancelDispatcher) state[0], (JoinPoint) state[1]);
return null;
}
}
