/*
 * Closure that unpacks the fragment, the view and the join point at indexes 0, 1 and 2, the order
 * getFriends packs them, and runs getFriends_aroundBody2. It returns null because that body is
 * void.
 */
package com.elrivia.ysb.ui.register.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RegisterConnectWithFriendsFragment$AjcClosure3 extends AroundClosure {
    public RegisterConnectWithFriendsFragment$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        RegisterConnectWithFriendsFragment.getFriends_aroundBody2((RegisterConnectWithFriendsFragment) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
