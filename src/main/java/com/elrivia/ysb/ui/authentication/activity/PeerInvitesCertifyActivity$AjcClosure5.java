/*
 * Around-closure for getMySelfInfo: run reads the activity and join point from state slots 0 and
 * 1, calls getMySelfInfo_aroundBody4 and returns null.
 */
package com.elrivia.ysb.ui.authentication.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PeerInvitesCertifyActivity$AjcClosure5 extends AroundClosure {
    public PeerInvitesCertifyActivity$AjcClosure5(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        PeerInvitesCertifyActivity.getMySelfInfo_aroundBody4((PeerInvitesCertifyActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
