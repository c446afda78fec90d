/*
 * Wraps the activity's mount body as an around closure: run ignores its argument, takes the
 * activity and join point from stored state, and returns null.
 */
package com.elrivia.ysb.ui.redpacket.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SendGrantsActivity$AjcClosure1 extends AroundClosure { 
 public SendGrantsActivity$AjcClosure1(Object[] args) { 
 super(args); 
 } 
 public Object run(Object[] args) { 
 Object[] state = this.state; 
 SendGrantsActivity.mount_aroundBody0((SendGrantsActivity)state[0],(JoinPoint)state[1]); 
 return null; 
 } 
}
