/*
 * Around-closure handed to the dispatcher aspect by searchAll; when run, it ignores its argument
 * and calls searchAllBody with the activity and join point stored at slots 0 and 1.
 */
package com.elrivia.ysb.ui.frameset.activity.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DoctorSearchActivity$SearchAllClosure extends AroundClosure {
    public DoctorSearchActivity$SearchAllClosure(Object[] state) {
        super(state);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] state) {
        Object[] stateTemp = this.state;
        DoctorSearchActivity.searchAllBody((DoctorSearchActivity) stateTemp[0], (JoinPoint) stateTemp[1]);
        return null;
    }
}
