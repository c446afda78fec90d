/*
 * Lets the remote aspect run MeetingRelationAgreeDispatcher.funBody. run takes the dispatcher from
 * index 0 and the join point from index 1 of the state array, as fun packs them, and returns null.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MeetingRelationAgreeDispatcher$FunClosure extends AroundClosure {
    public MeetingRelationAgreeDispatcher$FunClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MeetingRelationAgreeDispatcher.funBody((MeetingRelationAgreeDispatcher) state[0], (JoinPoint) state[1]);
        return null;
    }
}
