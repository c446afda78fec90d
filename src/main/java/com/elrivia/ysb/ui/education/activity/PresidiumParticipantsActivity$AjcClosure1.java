/*
 * AspectJ around closure for syncCeduData: run calls the static body with the activity and join
 * point taken from its state array, and returns null because the method is void.
 */
package com.elrivia.ysb.ui.education.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PresidiumParticipantsActivity$AjcClosure1 extends AroundClosure {
    public PresidiumParticipantsActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        PresidiumParticipantsActivity.syncCeduData_aroundBody0((PresidiumParticipantsActivity) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
