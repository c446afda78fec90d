/*
 * AspectJ around closure for PeerHelpAuthAdapter.refresh: run casts the saved state (instance,
 * then adapter, then join point), calls refresh_aroundBody0 with them and returns null, because
 * refresh itself returns void.
 */
package com.elrivia.ysb.ui.authentication.adapter;

import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PeerHelpAuthAdapter$AjcClosure1 extends AroundClosure { 
 public PeerHelpAuthAdapter$AjcClosure1(Object[] args) { 
 super(args); 
 } 

 public Object run(Object[] args) { 
 Object[] state = this.state; 
 PeerHelpAuthAdapter.refresh_aroundBody0((PeerHelpAuthAdapter)state[0], (RecyclerViewAdapter)state[1],  (JoinPoint) state[2]); 
 return null; 
}
}
