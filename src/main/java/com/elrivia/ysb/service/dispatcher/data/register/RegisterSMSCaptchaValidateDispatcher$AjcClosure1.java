/*
 * AspectJ AroundClosure: when the remote aspect proceeds, it unpacks the captured dispatcher and
 * join point from its state array, runs RegisterSMSCaptchaValidateDispatcher.functionBody with
 * them, and returns null.
 */
package com.elrivia.ysb.service.dispatcher.data.register;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RegisterSMSCaptchaValidateDispatcher$AjcClosure1 extends AroundClosure {

    public RegisterSMSCaptchaValidateDispatcher$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        RegisterSMSCaptchaValidateDispatcher.functionBody((RegisterSMSCaptchaValidateDispatcher) state[0], (JoinPoint) state[1]);
        return null;
    }
}
