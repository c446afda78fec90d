/*
 * Holds the body of PersonalDetailActivity.updateServIcon for the around advice: run takes the
 * activity and join point saved in state and calls updateServIcon_aroundBody2, always returning
 * null.
 */
package com.elrivia.ysb.ui.personalhomepage.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PersonalDetailActivity$AjcClosure3 extends AroundClosure { 
public PersonalDetailActivity$AjcClosure3(Object[] args) { super(args); } 
public Object run(Object[] args) { Object[] state = this.state; PersonalDetailActivity.updateServIcon_aroundBody2((PersonalDetailActivity) state[0], (JoinPoint) state[1] ); return null; } 
}
