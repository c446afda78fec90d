/*
 * Closure given to the remote aspect: run takes the dispatcher and join point stored in its state,
 * calls function_aroundBody0 with them and always returns null.
 */
package com.elrivia.ysb.service.dispatcher.data.reference;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QueryAcademicConferenceListDispatcher$AjcClosure1 extends AroundClosure { 
public QueryAcademicConferenceListDispatcher$AjcClosure1(Object[] args) { super(args); }
@Override
public Object run(Object[] args) { 
    Object[] state = (Object[]) this.state;
    QueryAcademicConferenceListDispatcher.function_aroundBody0((QueryAcademicConferenceListDispatcher) state[0],(JoinPoint) state[1]); 
    return null; 
} 
}
