/*
 * Runs the body of PresidiumParticipantsAdapter.sortRemoteData on behalf of the AspectJ around
 * advice. run ignores its argument, takes the adapter and join point from state, and returns null
 * because the method is void.
 */
package com.elrivia.ysb.ui.education.adapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PresidiumParticipantsAdapter$AjcClosure1 extends AroundClosure {
    public PresidiumParticipantsAdapter$AjcClosure1(Object[] args){
        super(args);
    }
    public Object run(Object[] args) {
        Object[] state = this.state;
        // state holds exactly what sortRemoteData packed, in this order: index 0 is the adapter
        // and index 1 is its JoinPoint.
        PresidiumParticipantsAdapter.sortRemoteData_aroundBody0((PresidiumParticipantsAdapter)state[0], (JoinPoint)state[1]);
        return null;
    }
}
