/*
 * Closure that DispatcherAspectWeave runs for getQueryQueryPatientInfoByPatienId. Its run method
 * takes the activity and join point from state slots 0 and 1 and calls the body.
 */
package com.elrivia.ysb.ysb.ui.my.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public  class PatientDetailsActivity$AjcClosure15 extends AroundClosure {
    public PatientDetailsActivity$AjcClosure15(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        PatientDetailsActivity.getQueryQueryPatientInfoByPatienId_aroundBody14((PatientDetailsActivity)state[0],(JoinPoint) state[1]);
        return null;
    }
}
