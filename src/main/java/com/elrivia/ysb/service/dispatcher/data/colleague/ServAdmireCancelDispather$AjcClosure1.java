/*
 * Lets the remote aspect run the admire-cancel dispatcher's body through an AspectJ
 * around-closure.
 */
package com.elrivia.ysb.service.dispatcher.data.colleague;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ServAdmireCancelDispather$AjcClosure1 extends AroundClosure {
    public ServAdmireCancelDispather$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The casts depend on the {this, point} order packed in function().
        ServAdmireCancelDispather.function_aroundBody0((ServAdmireCancelDispather) state[0], (JoinPoint) state[1]);
        return null;
    }
}
