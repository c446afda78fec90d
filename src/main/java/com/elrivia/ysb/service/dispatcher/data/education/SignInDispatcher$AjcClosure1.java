/*
 * Around closure through which RemoteAspectWeave runs the body of SignInDispatcher.function().
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

@SuppressWarnings("Friendliness")
public class SignInDispatcher$AjcClosure1 extends AroundClosure {

    public SignInDispatcher$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] temp  = this.state;
        // The dispatcher is read from index 0 and the join point from index 1 of the constructor's
        // array; the result is always null.
        SignInDispatcher.function_aroundBody0((SignInDispatcher) temp[0], (JoinPoint) temp[1]);
        return null;
    }
}
