/*
 * Wraps DoctorSettingPassword.complete_aroundBody0 so that DispatcherAspectWeave controls when it
 * runs. run ignores its args and returns null.
 */
package com.elrivia.ysb.ysb.ui.my;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DoctorSettingPassword$AjcClosure1 extends AroundClosure {
    public DoctorSettingPassword$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Expects state to hold the activity first and the join point second, which is the order
        // complete builds.
        DoctorSettingPassword.complete_aroundBody0((DoctorSettingPassword) state[0], (JoinPoint) state[1]);
        return null;
    }
}
