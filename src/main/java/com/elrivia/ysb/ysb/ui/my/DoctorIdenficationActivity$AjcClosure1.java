/*
 * Wraps the state array {activity, join point} as an AspectJ around-closure, so that running it
 * calls setServInfo_aroundBody0 with both entries and returns null.
 */
package com.elrivia.ysb.ysb.ui.my;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DoctorIdenficationActivity$AjcClosure1 extends AroundClosure {
    public DoctorIdenficationActivity$AjcClosure1(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] closureState = this.state;
        DoctorIdenficationActivity.setServInfo_aroundBody0((DoctorIdenficationActivity) closureState[0], (JoinPoint) closureState[1]);
        return null;
    }
}
