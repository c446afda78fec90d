/*
 * Closure capturing the PresidiumTitleListDispatcher and its join point; run calls functionBody
 * with them and returns null because that body is void.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PresidiumTitleListDispatcher$AjcClosure1 extends AroundClosure {
    public PresidiumTitleListDispatcher$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PresidiumTitleListDispatcher.functionBody((PresidiumTitleListDispatcher)state[0], (JoinPoint)state[1]);
        return null;
    }
}
