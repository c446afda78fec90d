package com.elrivia.ysb.ui.education.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PresidiumParticipantsActivity$AjcClosure5 extends AroundClosure {
    public PresidiumParticipantsActivity$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // index 0 is the activity, index 1 the join point
        PresidiumParticipantsActivity.getCEDUData_aroundBody4((PresidiumParticipantsActivity) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
