/*
 * Carries a CreateMeetingDispatcher and its JoinPoint for the aspect; run hands them to
 * function_aroundBody0 and returns null.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CreateMeetingDispatcher$AjcClosure1 extends AroundClosure {
    public CreateMeetingDispatcher$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The casts rely on the {this, point} order built in function().
        CreateMeetingDispatcher.function_aroundBody0((CreateMeetingDispatcher) state[0], (JoinPoint) state[1]);
        return null;
    }
}
