/*
 * Lets the dispatcher aspect run the click handler body: run unpacks the activity, the clicked
 * view and the join point from state, in that order, and returns null.
 */
package com.elrivia.ysb.ui.authentication.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PeerInvitesCertifyActivity$AjcClosure3 extends AroundClosure {
    public PeerInvitesCertifyActivity$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        PeerInvitesCertifyActivity.clickNext_aroundBody2((PeerInvitesCertifyActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
