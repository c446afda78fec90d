/*
 * AspectJ AroundClosure: when the remote aspect proceeds, it unpacks the dispatcher and join point
 * from its state array, runs RegisterValidateDispatcher.functionBody, and returns null.
 */
package com.elrivia.ysb.service.dispatcher.data.register;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RegisterValidateDispatcher$AjcClosure1 extends AroundClosure {

    public RegisterValidateDispatcher$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        RegisterValidateDispatcher.functionBody((RegisterValidateDispatcher) state[0], (JoinPoint) state[1]);
        return null;
    }
}
