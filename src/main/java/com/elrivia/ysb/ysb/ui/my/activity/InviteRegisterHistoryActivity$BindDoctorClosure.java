/*
 * When the dispatcher aspect runs this closure, run ignores its own arguments, takes the activity
 * and join point from the state array that bindDoctor built, calls bindDoctorBody and returns
 * null.
 */
package com.elrivia.ysb.ysb.ui.my.activity;

public class InviteRegisterHistoryActivity$BindDoctorClosure extends org.aspectj.runtime.internal.AroundClosure {
  public InviteRegisterHistoryActivity$BindDoctorClosure(Object[] args) {
    super(args);
  }
  public java.lang.Object run(java.lang.Object[] args) {
    Object[] state = (Object[])this.state;
    InviteRegisterHistoryActivity.bindDoctorBody((InviteRegisterHistoryActivity)state[0], (org.aspectj.lang.JoinPoint)state[1]);
    return null;
  }
}
