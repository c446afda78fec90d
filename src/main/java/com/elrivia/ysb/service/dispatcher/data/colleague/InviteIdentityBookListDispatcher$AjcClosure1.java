/*
 * Lets the remote aspect run InviteIdentityBookListDispatcher's request body later: the
 * constructor stores the argument array, and run replays the body from it.
 */
package com.elrivia.ysb.service.dispatcher.data.colleague;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InviteIdentityBookListDispatcher$AjcClosure1 extends AroundClosure {
public InviteIdentityBookListDispatcher$AjcClosure1(Object[] args) {
super(args);
}

public Object run(Object[] args) {
// Slot 0 is the dispatcher and slot 1 the join point, in the order function packs them.
Object[] state = (Object[]) this.state;
InviteIdentityBookListDispatcher.function_aroundBody0((InviteIdentityBookListDispatcher) state[0], (JoinPoint) state[1]);
return null;
}
}
