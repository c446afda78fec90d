/*
 * Lets the remote aspect run DelMemberDispatcher.functionBody later, with the target and the join
 * point taken from the two-slot state that function supplies.
 */
package com.elrivia.ysb.service.dispatcher.data.workstation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DelMemberDispatcher$AjcClosure1 extends AroundClosure {

    public DelMemberDispatcher$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        DelMemberDispatcher.functionBody((DelMemberDispatcher) state[0],(JoinPoint) state[1]);
        return null;
    }
}
