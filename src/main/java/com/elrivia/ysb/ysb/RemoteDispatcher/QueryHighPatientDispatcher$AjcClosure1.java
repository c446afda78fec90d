/*
 * AspectJ around closure that, when run, executes the body of
 * QueryHighPatientDispatcher.function() with the state captured at call time.
 */
package com.elrivia.ysb.ysb.RemoteDispatcher;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QueryHighPatientDispatcher$AjcClosure1 extends AroundClosure { 

    public QueryHighPatientDispatcher$AjcClosure1(Object[] args) { 
        super(args); 
    } 

    public Object run(Object[] args) { 
        // Slot 0 holds the dispatcher and slot 1 its join point, matching the array built in
        // function(); run always returns null.
        Object[] state = (Object[])getState(); 
        { 
	        QueryHighPatientDispatcher.invokeFunction((QueryHighPatientDispatcher) state[0], (JoinPoint) state[1] );
		return null; 
	  } 
    } 
}
