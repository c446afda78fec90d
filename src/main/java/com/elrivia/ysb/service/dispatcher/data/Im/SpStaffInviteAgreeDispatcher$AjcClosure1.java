/*
 * Holds a SpStaffInviteAgreeDispatcher and its join point so the remote aspect can run that
 * dispatcher's body.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SpStaffInviteAgreeDispatcher$AjcClosure1 extends AroundClosure {
    public SpStaffInviteAgreeDispatcher$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The method name here is fun_aroundBody0, matching the method named fun rather than
        // function.
        SpStaffInviteAgreeDispatcher.fun_aroundBody0((SpStaffInviteAgreeDispatcher) state[0], (JoinPoint) state[1]);
        return null;
    }
}
