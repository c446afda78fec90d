/*
 * Closure that RemoteAspectWeave runs for queryPatientInfoByICHatId. Its run method takes the
 * activity and join point from state slots 0 and 1 and calls the result body.
 */
package com.elrivia.ysb.ysb.ui.my.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public  class PatientDetailsActivity$AjcClosure13 extends AroundClosure {
    public PatientDetailsActivity$AjcClosure13(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        PatientDetailsActivity.queryPatientInfoByICHatId_aroundBody12((PatientDetailsActivity)state[0],(JoinPoint) state[1]);
        return null;
    }
}
