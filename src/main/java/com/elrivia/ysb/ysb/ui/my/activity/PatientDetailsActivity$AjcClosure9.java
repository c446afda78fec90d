/*
 * Closure that RemoteAspectWeave runs for addLable. Its run method takes the activity and join
 * point from state slots 0 and 1 and calls addLable_aroundBody8.
 */
package com.elrivia.ysb.ysb.ui.my.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public  class PatientDetailsActivity$AjcClosure9 extends AroundClosure {
    public PatientDetailsActivity$AjcClosure9(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        PatientDetailsActivity.addLable_aroundBody8((PatientDetailsActivity)state[0],(JoinPoint) state[1]);
        return null;
    }
}
