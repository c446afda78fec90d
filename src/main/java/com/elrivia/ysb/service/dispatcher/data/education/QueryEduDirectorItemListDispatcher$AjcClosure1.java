/*
 * Lets the remote aspect run the directory-item dispatcher's body later, as an AspectJ around
 * closure.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QueryEduDirectorItemListDispatcher$AjcClosure1  extends AroundClosure{

    public QueryEduDirectorItemListDispatcher$AjcClosure1(Object[] state) {
        super(state);
    }
    public Object run(Object[] args) {
        // Slots are read as state[0] the dispatcher and state[1] its JoinPoint, matching
        // function's array; other types throw ClassCastException.
        QueryEduDirectorItemListDispatcher.function_aroundBody0((QueryEduDirectorItemListDispatcher) state[0], (JoinPoint)state[1]);
        return  null;
    }
}
