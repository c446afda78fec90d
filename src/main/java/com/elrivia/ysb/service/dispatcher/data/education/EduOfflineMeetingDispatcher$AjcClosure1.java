/*
 * Lets the remote aspect run the body of EduOfflineMeetingDispatcher.function on demand, through
 * AspectJ's AroundClosure.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EduOfflineMeetingDispatcher$AjcClosure1 extends AroundClosure {
    public EduOfflineMeetingDispatcher$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[])this.state;
        // this.state is the array that function() built, with the target at index 0 and the join
        // point at index 1; run's own args are ignored.
        EduOfflineMeetingDispatcher.function_aroundBody0((EduOfflineMeetingDispatcher)state[0], (JoinPoint)state[1]);
        return null;
    }
}
