/*
 * AspectJ around-closure whose run ignores its argument and calls loginCodeBody with the activity
 * and join point stored at positions 0 and 1.
 */
package com.elrivia.ysb.ysb.ui.login;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LoginCodeClosure extends AroundClosure
{
    public LoginCodeClosure(Object[] state) { super(state); }

    public Object run(Object[] state) {
        LoginActivity.loginCodeBody((LoginActivity) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
