/*
 * Around-closure handed to the async aspect by getData; when run, it ignores its argument and
 * calls getDataBody with the activity and join point stored at slots 0 and 1.
 */
package com.elrivia.ysb.ui.frameset.activity.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DoctorSearchActivity$GetDataClosure extends AroundClosure {
    public DoctorSearchActivity$GetDataClosure(Object[] state) {
        super(state);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] state) {
        Object[] stateTemp = this.state;
        DoctorSearchActivity.getDataBody((DoctorSearchActivity) stateTemp[0], (JoinPoint) stateTemp[1]);
        return null;
    }
}
