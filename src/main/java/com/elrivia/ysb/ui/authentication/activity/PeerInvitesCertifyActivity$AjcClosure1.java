/*
 * Lets the aspect run the real mount body: run takes the activity and join point held in state and
 * calls mount_aroundBody0 with them, returning null.
 */
package com.elrivia.ysb.ui.authentication.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PeerInvitesCertifyActivity$AjcClosure1 extends AroundClosure {
    public PeerInvitesCertifyActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        PeerInvitesCertifyActivity.mount_aroundBody0((PeerInvitesCertifyActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
