/*
 * Runs the body of PresidiumParticipantsAdapter.syncCeduData on behalf of the dispatcher aspect.
 * It reads the adapter and join point from state and returns null, and the body it calls is empty.
 */
package com.elrivia.ysb.ui.education.adapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PresidiumParticipantsAdapter$AjcClosure3 extends AroundClosure {
    public PresidiumParticipantsAdapter$AjcClosure3(Object[] args){
        super(args);
    }
    public Object run(Object[] args) {
        Object[] state = this.state;
        PresidiumParticipantsAdapter.syncCeduData_aroundBody2((PresidiumParticipantsAdapter)state[0], (JoinPoint)state[1]);
        return null;
    }
}
