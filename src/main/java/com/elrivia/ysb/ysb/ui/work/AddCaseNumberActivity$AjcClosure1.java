/*
 * Around closure for the schedule query: run takes the activity from state[0] and its join point
 * from state[1], passes both to the static query body, and returns null.
 */
package com.elrivia.ysb.ysb.ui.work;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AddCaseNumberActivity$AjcClosure1 extends AroundClosure {
    public AddCaseNumberActivity$AjcClosure1(java.lang.Object[] args) {
        super(args);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] args) {
        Object[] state = this.state;
        AddCaseNumberActivity.qScheduleSevenByDate_aroundBody0(((AddCaseNumberActivity) state[0]), ((JoinPoint) state[1]));
        return null;
    }
}
