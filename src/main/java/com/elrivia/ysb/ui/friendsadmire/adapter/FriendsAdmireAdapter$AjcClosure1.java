/*
 * Runs the adapter's refresh body as an AspectJ around-closure, reading the adapter component, the
 * RecyclerViewAdapter and the join point from state, and returning null after refresh_aroundBody0.
 */
package com.elrivia.ysb.ui.friendsadmire.adapter;

import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FriendsAdmireAdapter$AjcClosure1 extends AroundClosure { 
 public FriendsAdmireAdapter$AjcClosure1(Object[] args) { 
 super(args); 
 }
@Override
public Object run(Object[] args) { 
Object[] state = this.state; 
FriendsAdmireAdapter.refresh_aroundBody0((FriendsAdmireAdapter) state[0], (RecyclerViewAdapter) state[1], (JoinPoint) state[2]); 
return null;  
 } 
}
