/*
 * Around closure through which RemoteAspectWeave runs the body of
 * SendCEduPlatformDispatcher.function().
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

@SuppressWarnings("Friendliness")
public class SendCEduPlatformDispatcher$AjcClosure1 extends AroundClosure {

    public SendCEduPlatformDispatcher$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] temp  = this.state;
        // Reads the dispatcher from index 0 and the join point from index 1 of the array given to
        // the constructor, and always returns null because the body is void.
        SendCEduPlatformDispatcher.function_aroundBody0((SendCEduPlatformDispatcher) temp[0], (JoinPoint) temp[1]);
        return null;
    }
}
