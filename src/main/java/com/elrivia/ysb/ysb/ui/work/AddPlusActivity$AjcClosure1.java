/*
 * Around-closure for AddPatientPlus. Its run ignores its own arguments and takes the activity and
 * join point from state slots 0 and 1. It then calls addPatientPlusAroundBody with them and
 * returns null.
 */
package com.elrivia.ysb.ysb.ui.work;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AddPlusActivity$AjcClosure1 extends AroundClosure {

    public AddPlusActivity$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        Object copyState = state[0];
        JoinPoint jp = (JoinPoint) state[1];
        AddPlusActivity.addPatientPlusAroundBody((AddPlusActivity) copyState, jp);
        return null;
    }

}
