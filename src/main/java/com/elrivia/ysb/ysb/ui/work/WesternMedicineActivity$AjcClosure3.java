/*
 * AspectJ around-closure for createDiagnosis(): state holds the activity, the entered name and the
 * join point, in that order, and run() replays createDiagnosis_aroundBody2 with them and returns
 * null.
 */
package com.elrivia.ysb.ysb.ui.work;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WesternMedicineActivity$AjcClosure3 extends AroundClosure {
    public WesternMedicineActivity$AjcClosure3(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        WesternMedicineActivity target = (WesternMedicineActivity) state[0];
        String name=(String)state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
       WesternMedicineActivity.createDiagnosis_aroundBody2(target,name,joinPoint);
        return null;
    }
}
