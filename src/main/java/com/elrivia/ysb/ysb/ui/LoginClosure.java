/*
 * Around closure that stores the activity and its join point; its run calls
 * IndexActivity.loginBody with them and returns null.
 */
package com.elrivia.ysb.ysb.ui;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LoginClosure extends AroundClosure {
    public LoginClosure(Object[] state) {
        super(state);

    }
    @Override
    public Object run(Object[] state) {
        IndexActivity.loginBody((IndexActivity) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
