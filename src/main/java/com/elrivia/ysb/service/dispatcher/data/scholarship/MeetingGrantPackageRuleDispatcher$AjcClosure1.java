/*
 * Holds the body of MeetingGrantPackageRuleDispatcher.function as an AspectJ AroundClosure for
 * RemoteAspectWeave; run casts state[0] to the dispatcher and state[1] to the join point, then
 * calls function_aroundBody0.
 */
package com.elrivia.ysb.service.dispatcher.data.scholarship;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MeetingGrantPackageRuleDispatcher$AjcClosure1 extends AroundClosure{
    public MeetingGrantPackageRuleDispatcher$AjcClosure1(java.lang.Object[] args) {
        super(args);
    }
    public Object run(Object[] args) {
         Object[] state = this.state;
         MeetingGrantPackageRuleDispatcher.function_aroundBody0((MeetingGrantPackageRuleDispatcher) state[0], (JoinPoint) state[1]);
        return null;
    }
}
