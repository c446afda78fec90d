/*
 * Holds the operator, its view bundle and the join point in the closure's state array, and run
 * passes them to the static queryQrCode body, ignoring run's own args and always returning null.
 */
package com.elrivia.ysb.service.viewoper.personal;

import com.elrivia.framework.bundle.ViewBundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AuthenticationViewOper$AjcClosure1 extends AroundClosure {

    public AuthenticationViewOper$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        AuthenticationViewOper obj = (AuthenticationViewOper) state[0];
        ViewBundle viewBundle = (ViewBundle) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        AuthenticationViewOper.queryQrCode_aroundBody0(obj, viewBundle, joinPoint);
        return null;
    }

}
