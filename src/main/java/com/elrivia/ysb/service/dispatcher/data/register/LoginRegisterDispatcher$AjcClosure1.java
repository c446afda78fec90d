/*
 * Lets the remote aspect invoke LoginRegisterDispatcher.function_aroundBody0 at the point it
 * chooses, using the dispatcher and join point captured when constructed.
 */
package com.elrivia.ysb.service.dispatcher.data.register;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LoginRegisterDispatcher$AjcClosure1 extends AroundClosure {
    public LoginRegisterDispatcher$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] state) {
        // The run parameter is unused; this.state holds the array built in function, with the
        // dispatcher in slot 0 and the join point in slot 1.
        Object[] args = (Object[]) this.state;
        LoginRegisterDispatcher.function_aroundBody0((LoginRegisterDispatcher) args[0], (JoinPoint) args[1]);
        return null;
    }
}
