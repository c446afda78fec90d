/*
 * Closure around the body of QueryInviteJionTeamApplyInfoDispatcher.function, run by the remote
 * aspect when its advice proceeds.
 */
package com.elrivia.ysb.service.dispatcher.data.group;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QueryInviteJionTeamApplyInfoDispatcher$AjcClosure1 extends AroundClosure {
    public QueryInviteJionTeamApplyInfoDispatcher$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Uses the state captured at construction, where slot 0 is the dispatcher and slot 1 the
        // join point.
        QueryInviteJionTeamApplyInfoDispatcher.function_aroundBody0((QueryInviteJionTeamApplyInfoDispatcher) state[0], (JoinPoint) state[1]);
        return null;
    }
}
