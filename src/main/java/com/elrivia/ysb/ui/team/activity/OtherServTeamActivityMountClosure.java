/*
 * Carries the array [activity, join point] and, when run, calls OtherServTeamActivity.mountBody
 * with those two values, ignoring the args passed to run and returning null.
 */
package com.elrivia.ysb.ui.team.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OtherServTeamActivityMountClosure extends AroundClosure {
    public OtherServTeamActivityMountClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // AroundClosure keeps the constructor's array in its state field; this is that array, not
        // a flux State.
        Object[] state = this.state;
        OtherServTeamActivity.mountBody((OtherServTeamActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
