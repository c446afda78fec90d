/*
 * Lets the remote aspect run GetTeamListInfoDispatcher.functionBody later, casting state[0] to the
 * dispatcher and state[1] to the join point captured by function.
 */
package com.elrivia.ysb.service.dispatcher.data.workstation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetTeamListInfoDispatcher$AjcClosure1 extends AroundClosure {

    public GetTeamListInfoDispatcher$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        GetTeamListInfoDispatcher.functionBody((GetTeamListInfoDispatcher) state[0],(JoinPoint) state[1]);
        return null;
    }
}
