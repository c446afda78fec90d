/*
 * Lets the remote aspect run the body of LoginDispatcher.function when it chooses, by calling
 * function_aroundBody0 with the array captured at construction.
 */
package com.elrivia.ysb.service.dispatcher.data.register;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LoginDispatcher$AjcClosure1 extends AroundClosure {
    public LoginDispatcher$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] state) {
        // Reads the constructor-captured state, not the run argument; slot 0 must be the
        // dispatcher and slot 1 the join point, matching the array built in function.
        Object[] args = (Object[]) this.state;
        LoginDispatcher.function_aroundBody0((LoginDispatcher) args[0], (JoinPoint) args[1]);
        return null;
    }
}
