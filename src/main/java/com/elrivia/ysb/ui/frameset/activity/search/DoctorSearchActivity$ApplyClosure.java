/*
 * Around-closure through which the dispatcher aspect resumes apply: run unpacks the activity,
 * adapter and join point packed by apply and calls applyBody, returning null for the void method.
 */
package com.elrivia.ysb.ui.frameset.activity.search;

import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DoctorSearchActivity$ApplyClosure extends AroundClosure {
    public DoctorSearchActivity$ApplyClosure(Object[] state) {
        super(state);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] state) {
        Object[] stateTemp = this.state;
        // Slots are read from the constructor's array, not run's argument, so their order must
        // match apply's packing.
        DoctorSearchActivity.applyBody((DoctorSearchActivity) stateTemp[0], (RecyclerViewAdapter) stateTemp[1], (JoinPoint) stateTemp[2]);
        return null;
    }
}
