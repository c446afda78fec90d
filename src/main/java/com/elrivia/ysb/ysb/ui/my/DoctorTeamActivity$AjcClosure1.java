/*
 * Wraps DoctorTeamActivity's mount body for DispatcherAspectWeave. run ignores its args, passes
 * the activity and join point held in state to mount_aroundBody0, and returns null.
 */
package com.elrivia.ysb.ysb.ui.my;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DoctorTeamActivity$AjcClosure1 extends AroundClosure {
    public DoctorTeamActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        DoctorTeamActivity.mount_aroundBody0((DoctorTeamActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
