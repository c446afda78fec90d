/*
 * AspectJ around-closure whose run ignores its argument and calls loginPwdBody with the activity
 * and join point stored at positions 0 and 1.
 */
package com.elrivia.ysb.ysb.ui.login;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LoginPwdClosure extends AroundClosure
{
    public LoginPwdClosure(Object[] state) { super(state); }

    public Object run(Object[] state) {
    	LoginActivity.loginPwdBody((LoginActivity) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
