/*
 * Stores a QueryScholarshipTypeDispatcher and its join point in the AroundClosure state array.
 * When run is called, it forwards both to function_aroundBody0 and returns null, because function
 * returns void.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QueryScholarshipTypeDispatcher$AjcClosure1 extends AroundClosure {
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        QueryScholarshipTypeDispatcher.function_aroundBody0((QueryScholarshipTypeDispatcher) state[0],
                (JoinPoint) state[1]);
        return null;
    }

    public QueryScholarshipTypeDispatcher$AjcClosure1(Object[] args) {
        super(args);
    }
}
