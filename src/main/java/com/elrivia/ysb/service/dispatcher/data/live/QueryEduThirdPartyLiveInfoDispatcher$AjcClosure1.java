/*
 * Holds a dispatcher and its join point so that the remote aspect can run the real body of
 * function later.
 */
package com.elrivia.ysb.service.dispatcher.data.live;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QueryEduThirdPartyLiveInfoDispatcher$AjcClosure1 extends AroundClosure { 
 public QueryEduThirdPartyLiveInfoDispatcher$AjcClosure1(java.lang.Object[] args) { 
 	super(args); 
 } 
 @Override
 public java.lang.Object run(java.lang.Object[] args) { 
 // Slot 0 is the dispatcher and slot 1 the join point, matching the array that function builds.
 Object[] state = (Object[])this.state; 
 QueryEduThirdPartyLiveInfoDispatcher.function_aroundBody0((QueryEduThirdPartyLiveInfoDispatcher) state[0],(JoinPoint) state[1]); 
	return null;
 }
}
