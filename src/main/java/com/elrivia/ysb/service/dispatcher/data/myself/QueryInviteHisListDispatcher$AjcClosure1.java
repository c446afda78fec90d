/*
 * An AspectJ AroundClosure that resumes QueryInviteHisListDispatcher's function body when the
 * advice proceeds.
 */
package com.elrivia.ysb.service.dispatcher.data.myself;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QueryInviteHisListDispatcher$AjcClosure1 extends AroundClosure {
    public QueryInviteHisListDispatcher$AjcClosure1(Object[] args) { super(args); }
    /**
     * Slot 0 must hold the dispatcher and slot 1 the JoinPoint, in the order function packs them;
     * the body is void, so run returns null.
     */
    public Object run(Object[] args) { Object[] state = (Object[])this.state; QueryInviteHisListDispatcher.function_aroundBody0((QueryInviteHisListDispatcher)state[0], (JoinPoint)state[1]); return null; }
}
