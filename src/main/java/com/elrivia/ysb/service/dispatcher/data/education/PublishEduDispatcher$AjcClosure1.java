/*
 * Closure holding the PublishEduDispatcher and its join point; run passes both to functionBody and
 * returns null.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PublishEduDispatcher$AjcClosure1 extends AroundClosure {
    public PublishEduDispatcher$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PublishEduDispatcher.functionBody((PublishEduDispatcher)state[0], (JoinPoint)state[1]);
        return null;
    }
}
