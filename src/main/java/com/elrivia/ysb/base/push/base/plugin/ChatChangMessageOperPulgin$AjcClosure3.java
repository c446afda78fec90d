/*
 * Holds the arguments of one initFriendData call for the dispatcher aspect. run unpacks the plugin
 * and join point from the stored state, calls the real body and returns null because the method is
 * void.
 */
package com.elrivia.ysb.base.push.base.plugin;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ChatChangMessageOperPulgin$AjcClosure3 extends AroundClosure {
    public ChatChangMessageOperPulgin$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        ChatChangMessageOperPulgin.initFriendData_aroundBody2((ChatChangMessageOperPulgin) state[0], (JoinPoint) state[1]);
        return null;
    }
}
