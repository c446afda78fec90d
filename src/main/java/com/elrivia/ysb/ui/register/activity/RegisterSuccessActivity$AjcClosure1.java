/*
 * Wraps the around-advice body of loginSystem: the state array holds the activity and its join
 * point, and run passes both to loginSystem_aroundBody0, then returns null.
 */
package com.elrivia.ysb.ui.register.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

@SuppressWarnings("all")
public class RegisterSuccessActivity$AjcClosure1 extends AroundClosure {
  public RegisterSuccessActivity$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    RegisterSuccessActivity.loginSystem_aroundBody0((RegisterSuccessActivity) state[0], (JoinPoint) state[1]);
    return null;
  }
}
