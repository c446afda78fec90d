/*
 * Wraps a call to the dispatcher's function body as an AspectJ around-closure, so the remote
 * aspect can run that body when it proceeds.
 */
package com.elrivia.ysb.service.dispatcher.data.colleague;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QuerySchoolmateServDispatcher$AjcClosure1 extends AroundClosure {
    public QuerySchoolmateServDispatcher$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state array is the {this, point} pair built in function(), so index 0 must be the
        // dispatcher and index 1 the join point.
        QuerySchoolmateServDispatcher.function_aroundBody0((QuerySchoolmateServDispatcher) state[0], (JoinPoint) state[1]);
        return null;
    }
}
