/*
 * Wraps the body of TeamJoinApplyDispather.function in an AspectJ AroundClosure so the remote
 * aspect can run it.
 */
package com.elrivia.ysb.service.dispatcher.data.workstation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TeamJoinApplyDispather$AjcClosure1 extends AroundClosure {
    public TeamJoinApplyDispather$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Index 0 must hold the dispatcher and index 1 its join point, in the order function()
        // packs them; the result is always null.
        com.elrivia.ysb.service.dispatcher.data.workstation.TeamJoinApplyDispather.function_aroundBody0(((com.elrivia.ysb.service.dispatcher.data.workstation.TeamJoinApplyDispather) state[0]), ((JoinPoint) state[1]));
        return null;
    }
}
