/*
 * Holds the body of PersonalDetailActivity.visitAdvertInfoStaff for the around advice: run takes
 * the activity and join point saved in state and calls visitAdvertInfoStaff_aroundBody4, always
 * returning null.
 */
package com.elrivia.ysb.ui.personalhomepage.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PersonalDetailActivity$AjcClosure5 extends AroundClosure { 
public PersonalDetailActivity$AjcClosure5(Object[] args) { super(args); } 
public Object run(Object[] args) { Object[] state = this.state; PersonalDetailActivity.visitAdvertInfoStaff_aroundBody4((PersonalDetailActivity) state[0], (JoinPoint) state[1] ); return null; } 
}
