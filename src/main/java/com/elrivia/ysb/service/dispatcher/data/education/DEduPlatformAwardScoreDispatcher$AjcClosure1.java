/*
 * Lets the remote aspect resume DEduPlatformAwardScoreDispatcher's body: run restores the
 * dispatcher and JoinPoint and calls function_aroundBody0.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DEduPlatformAwardScoreDispatcher$AjcClosure1 extends AroundClosure {
    public DEduPlatformAwardScoreDispatcher$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The two casts follow the {this, point} order of the array built in function().
        DEduPlatformAwardScoreDispatcher.function_aroundBody0((DEduPlatformAwardScoreDispatcher) state[0], (JoinPoint) state[1]);
        return null;
    }
}
