/*
 * Wraps the body of setServInfo as an AspectJ around-closure. run takes the activity and join
 * point held in state, calls setServInfo_aroundBody0 with them and returns null.
 */
package com.elrivia.ysb.ysb.ui.my.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DoctorMyselfDetailsActivity$AjcClosure1 extends AroundClosure {
    public DoctorMyselfDetailsActivity$AjcClosure1(Object[] args){super(args);}
    @Override
    public Object run(Object[] args) {Object[] state = this.state;
        DoctorMyselfDetailsActivity.setServInfo_aroundBody0((DoctorMyselfDetailsActivity) state[0],(JoinPoint) state[1]);
        return null;
    }
}
