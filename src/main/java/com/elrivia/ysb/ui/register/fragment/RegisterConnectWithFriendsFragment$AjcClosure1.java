/*
 * Closure that unpacks the fragment, the view and the join point at indexes 0, 1 and 2, the order
 * getMobile packs them, and runs getMobile_aroundBody0. It returns null because that body is void.
 */
package com.elrivia.ysb.ui.register.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RegisterConnectWithFriendsFragment$AjcClosure1 extends AroundClosure {
    public RegisterConnectWithFriendsFragment$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        RegisterConnectWithFriendsFragment.getMobile_aroundBody0((RegisterConnectWithFriendsFragment) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
