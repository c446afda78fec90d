/*
 * Around-closure for getFriendInfo: run passes the activity, the servId string and the join point
 * from state slots 0 to 2 into getFriendInfo_aroundBody6, returning null.
 */
package com.elrivia.ysb.ui.authentication.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PeerInvitesCertifyActivity$AjcClosure7 extends AroundClosure {
    public PeerInvitesCertifyActivity$AjcClosure7(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        PeerInvitesCertifyActivity.getFriendInfo_aroundBody6((PeerInvitesCertifyActivity) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
