/*
 * Lets the remote aspect run FriendInviteDispatcher's request body later: the constructor stores
 * the argument array, and run replays the body from it.
 */
package com.elrivia.ysb.service.dispatcher.data.colleague;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FriendInviteDispatcher$AjcClosure1 extends AroundClosure {
public FriendInviteDispatcher$AjcClosure1(Object[] args) {
super(args);
}

public Object run(Object[] args) {
// Slot 0 is the dispatcher and slot 1 the join point, as function packs them.
Object[] state = (Object[]) this.state;
FriendInviteDispatcher.function_aroundBody0((FriendInviteDispatcher) state[0], (JoinPoint) state[1]);
return null;
}
}
