/*
 * Wraps the body of DoctorRegisterActivity.smsCode as an AspectJ around closure: run takes the
 * activity and the join point from the captured state array and calls smsCode_aroundBody0.
 */
package com.elrivia.ysb.ysb.ui.register;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DoctorRegisterActivity$AjcClosure1 extends AroundClosure {
    public DoctorRegisterActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        DoctorRegisterActivity ajc$this = (DoctorRegisterActivity) state[0];
        DoctorRegisterActivity.smsCode_aroundBody0(ajc$this, (JoinPoint) state[1]);
        return null;
    }
}
