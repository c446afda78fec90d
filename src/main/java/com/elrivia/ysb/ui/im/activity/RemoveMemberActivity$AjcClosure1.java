/*
 * Runs the removeMember body for the AspectJ dispatcher aspect from the arguments captured when
 * the call was made.
 */
package com.elrivia.ysb.ui.im.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class RemoveMemberActivity$AjcClosure1 extends AroundClosure {
    public RemoveMemberActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state order must match the args array built in removeMember: activity, boxed
        // position, join point.
        RemoveMemberActivity.removeMember_aroundBody0((RemoveMemberActivity) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
