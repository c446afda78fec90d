/*
 * Runs the activity's render body as an AspectJ around-closure: run ignores its argument and
 * passes the activity and join point held in state to render_aroundBody0, returning null.
 */
package com.elrivia.ysb.ui.friendsadmire.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FriendsAdmireActivity$AjcClosure1 extends AroundClosure { 
 public FriendsAdmireActivity$AjcClosure1(Object[] args) { 
 super(args); 
 }
@Override
public Object run(Object[] args) { 
Object[] state = this.state; 
FriendsAdmireActivity.render_aroundBody0((FriendsAdmireActivity) state[0], (JoinPoint) state[1]); 
return null;  
 } 
}
