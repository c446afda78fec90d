/*
 * Closure passed to the remote aspect: run reads the dispatcher and join point from its state
 * array, calls function_aroundBody0 with both and always returns null.
 */
package com.elrivia.ysb.service.dispatcher.data.reference;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QueryAcademicConferenceLiveListDispatcher$AjcClosure1 extends AroundClosure { 
public QueryAcademicConferenceLiveListDispatcher$AjcClosure1(Object[] args) { super(args); }
@Override
public Object run(Object[] args) { 
    Object[] state = (Object[]) this.state;
    QueryAcademicConferenceLiveListDispatcher.function_aroundBody0((QueryAcademicConferenceLiveListDispatcher) state[0],(JoinPoint) state[1]); 
    return null; 
} 
}
