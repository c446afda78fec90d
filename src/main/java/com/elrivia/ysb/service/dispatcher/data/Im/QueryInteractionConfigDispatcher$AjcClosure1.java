/*
 * Holds a QueryInteractionConfigDispatcher instance and its join point as AroundClosure state.
 * run() casts both back and calls function_aroundBody0, returning null because that body is void.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QueryInteractionConfigDispatcher$AjcClosure1 extends AroundClosure {
    public QueryInteractionConfigDispatcher$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        // The indexes follow the {this, point} order that function() uses when it builds the
        // array.
        QueryInteractionConfigDispatcher.function_aroundBody0((QueryInteractionConfigDispatcher) state[0], (JoinPoint) state[1]);
        return null;
    }
}
