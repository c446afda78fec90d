/*
 * Wraps the body of verifyPhoneNumber so the dispatcher aspect can run it. run ignores its
 * argument and calls the body with the saved instance and join point.
 */
package com.elrivia.ysb.service.viewoper.setting;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VerifyPhoneNumViewOper$AjcClosure1 extends AroundClosure { 
  public VerifyPhoneNumViewOper$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    VerifyPhoneNumViewOper.verifyPhoneNumber_aroundBody0((VerifyPhoneNumViewOper)state[0],(JoinPoint)state[1]);
    return null;
  }
}
