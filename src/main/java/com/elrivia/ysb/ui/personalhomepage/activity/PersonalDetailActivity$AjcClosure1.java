/*
 * Holds the body of PersonalDetailActivity.mount for the around advice: run takes the activity and
 * join point saved in state and calls mount_aroundBody0, always returning null.
 */
package com.elrivia.ysb.ui.personalhomepage.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PersonalDetailActivity$AjcClosure1 extends AroundClosure { 
public PersonalDetailActivity$AjcClosure1(Object[] args) { super(args); } 
public Object run(Object[] args) { Object[] state = this.state; PersonalDetailActivity.mount_aroundBody0((PersonalDetailActivity) state[0], (JoinPoint) state[1] ); return null; } 
}
