/*
 * Around closure through which RemoteAspectWeave runs the body of
 * SendSignInServMessageDispatcher.function().
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

@SuppressWarnings("Friendliness")
public class SendSignInServMessageDispatcher$AjcClosure1 extends AroundClosure {

    public SendSignInServMessageDispatcher$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] temp  = this.state;
        // Takes the dispatcher from index 0 and the join point from index 1 of the constructor's
        // array, and always returns null since the body is void.
        SendSignInServMessageDispatcher.function_aroundBody0((SendSignInServMessageDispatcher) temp[0], (JoinPoint) temp[1]);
        return null;
    }
}
