/*
 * AspectJ around closure for sortCeduByLastName: run takes the activity, the presidium id and the
 * join point from state, in the order sortCeduByLastName packed them, and passes them to the
 * static body.
 */
package com.elrivia.ysb.ui.education.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PresidiumParticipantsActivity$AjcClosure3 extends AroundClosure {
    public PresidiumParticipantsActivity$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        PresidiumParticipantsActivity.sortCeduByLastName_aroundBody2((PresidiumParticipantsActivity) this.state[0], (String) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
