package com.elrivia.ysb.service.dispatcher.data.workstation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Lets the remote aspect run CreateTeamDispatcher.functionBody later, taking the target from
 * state[0] and the join point from state[1], as function packs them.
 */
public class CreateTeamDispatcher$AjcClosure1 extends AroundClosure {

    public CreateTeamDispatcher$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CreateTeamDispatcher.functionBody((CreateTeamDispatcher) state[0],(JoinPoint) state[1]);
        return null;
    }
}
