/*
 * Wraps the body of DoctorRegisterActivity.registerComplete as an AspectJ around closure: run
 * takes the activity and the join point from the captured state array and calls
 * registerComplete_aroundBody2.
 */
package com.elrivia.ysb.ysb.ui.register;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DoctorRegisterActivity$AjcClosure3 extends AroundClosure {
    public DoctorRegisterActivity$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        DoctorRegisterActivity ajc$this = (DoctorRegisterActivity) state[0];
        DoctorRegisterActivity.registerComplete_aroundBody2(ajc$this, (JoinPoint) state[1]);
        return null;
    }
}
