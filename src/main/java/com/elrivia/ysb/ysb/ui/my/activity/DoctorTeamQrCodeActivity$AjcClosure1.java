/*
 * Carries the activity and join point for the dispatcher aspect; run() ignores its argument,
 * unpacks the saved state array into mountWork, and returns null.
 */
package com.elrivia.ysb.ysb.ui.my.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DoctorTeamQrCodeActivity$AjcClosure1 extends AroundClosure {
    public DoctorTeamQrCodeActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public java.lang.Object run(Object[] args) {
        Object[] state = this.state;

        DoctorTeamQrCodeActivity.mountWork((DoctorTeamQrCodeActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
