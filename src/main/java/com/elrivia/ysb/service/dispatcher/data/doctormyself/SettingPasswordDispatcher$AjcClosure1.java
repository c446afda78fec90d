/*
 * Bundles a SettingPasswordDispatcher with its join point so the remote aspect can trigger the
 * dispatcher's body through run.
 */
package com.elrivia.ysb.service.dispatcher.data.doctormyself;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SettingPasswordDispatcher$AjcClosure1 extends AroundClosure {
    public SettingPasswordDispatcher$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot order must match the {this, point} array built in function, or these casts fail.
        SettingPasswordDispatcher target = (SettingPasswordDispatcher)state[0];
        SettingPasswordDispatcher.function_aroundBody0(target, (JoinPoint)state[1]);
        return null;
    }
}
