/*
 * Holds {dispatcher, join point} so RemoteAspectWeave can run the plain body of
 * EduShakeAdvInfoDispatcher.function by calling run.
 */
package com.elrivia.ysb.service.dispatcher.data.advert;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EduShakeAdvInfoDispatcher$AjcClosure1 extends AroundClosure {

    public EduShakeAdvInfoDispatcher$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Reads the stored array rather than the run argument and casts slot 0 to the dispatcher
        // and slot 1 to JoinPoint.
        Object[] state = this.state;
        EduShakeAdvInfoDispatcher.function_aroundBody0((EduShakeAdvInfoDispatcher) state[0],(JoinPoint) state[1]);
        return null;
    }
}
