/*
 * Closure handed to the remote aspect: run pulls the dispatcher and join point out of its state
 * array, calls function_aroundBody0 on them and always returns null.
 */
package com.elrivia.ysb.service.dispatcher.data.reference;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QueryAdvertInfoScholarshipReceiveDispatcher$AjcClosure1 extends AroundClosure { 
public QueryAdvertInfoScholarshipReceiveDispatcher$AjcClosure1(Object[] args) { super(args); }
@Override
public Object run(Object[] args) { 
    Object[] state = (Object[]) this.state;
    QueryAdvertInfoScholarshipReceiveDispatcher.function_aroundBody0((QueryAdvertInfoScholarshipReceiveDispatcher) state[0],(JoinPoint) state[1]); 
    return null; 
} 
}
