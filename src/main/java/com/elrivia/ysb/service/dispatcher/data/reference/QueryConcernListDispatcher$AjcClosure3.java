/*
 * Holds the dispatcher, the list to save and the join point, in that order; run casts each back,
 * calls saveToDatabase_aroundBody2 and returns null.
 */
package com.elrivia.ysb.service.dispatcher.data.reference;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QueryConcernListDispatcher$AjcClosure3
        extends AroundClosure {
    public QueryConcernListDispatcher$AjcClosure3(Object[] array) {
        super(array);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        QueryConcernListDispatcher.saveToDatabase_aroundBody2((QueryConcernListDispatcher) state[0], (List) state[1], (JoinPoint) state[2]);
        return null;
    }
}
