/*
 * Around closure for the sendLuck body: run casts stored state slots zero and one to the activity
 * and join point, then returns null.
 */
package com.elrivia.ysb.ui.redpacket.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SendGrantsActivity$AjcClosure5 extends AroundClosure { 
 public SendGrantsActivity$AjcClosure5(Object[] args) { 
 super(args); 
 } 
 public Object run(Object[] args) { 
 Object[] state = this.state; 
 SendGrantsActivity.sendLuck_aroundBody4((SendGrantsActivity)state[0],(JoinPoint)state[1]); 
 return null; 
 } 
}
