/*
 * Wraps the AspectJ around-advice call for mount: when the aspect proceeds, run passes the
 * activity and join point held in the closure state to mount_aroundBody0.
 */
package com.elrivia.ysb.ui.authentication.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AuthenticationHistoryActivity$AjcClosure1 extends AroundClosure
{
    public AuthenticationHistoryActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        AuthenticationHistoryActivity.mount_aroundBody0((AuthenticationHistoryActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
