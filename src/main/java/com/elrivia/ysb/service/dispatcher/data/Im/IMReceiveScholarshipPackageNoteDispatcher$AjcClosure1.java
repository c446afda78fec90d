/*
 * Runs through the remote aspect. It takes the dispatcher and the join point from its state array
 * at indexes 0 and 1, calls fun_aroundBody0, and returns null because fun returns nothing.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IMReceiveScholarshipPackageNoteDispatcher$AjcClosure1 extends AroundClosure {
    public IMReceiveScholarshipPackageNoteDispatcher$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        IMReceiveScholarshipPackageNoteDispatcher.fun_aroundBody0((IMReceiveScholarshipPackageNoteDispatcher) state[0], (JoinPoint) state[1]);
        return null;
    }
}
