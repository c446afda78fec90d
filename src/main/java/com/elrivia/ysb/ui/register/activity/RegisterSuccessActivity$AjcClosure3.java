/*
 * Wraps the around-advice body of getFriend: run takes the activity and join point from the state
 * array, calls getFriend_aroundBody2 with them, then returns null.
 */
package com.elrivia.ysb.ui.register.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

@SuppressWarnings("all")
public class RegisterSuccessActivity$AjcClosure3 extends AroundClosure {
  public RegisterSuccessActivity$AjcClosure3(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    RegisterSuccessActivity.getFriend_aroundBody2((RegisterSuccessActivity) state[0], (JoinPoint) state[1]);
    return null;
  }
}
